// Short name for androidx.compose.ui.contentcapture.ContentCaptureEvent (id, timestamp, type, structure).
package contentcapture

data class ContentCaptureEvent(val id: Int, val timestamp: Long, val type: ContentCaptureEventType, val structure: Any?)

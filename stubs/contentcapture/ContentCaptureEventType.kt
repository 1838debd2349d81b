// Short name for androidx.compose.ui.contentcapture.ContentCaptureEventType.
package contentcapture

enum class ContentCaptureEventType { VIEW_APPEAR, VIEW_DISAPPEAR }

// Short name for androidx.compose.ui.contentcapture.ContentCaptureEventType.
package capture

enum class ContentCaptureEventType { VIEW_APPEAR, VIEW_DISAPPEAR }

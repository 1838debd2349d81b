// Short name for androidx.compose.ui.text.font.FontWeight (the same class).
package c3

typealias DeviceInfoProvider = androidx.compose.ui.text.font.FontWeight

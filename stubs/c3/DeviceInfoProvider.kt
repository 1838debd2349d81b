// Short name for androidx.compose.ui.text.font.FontWeight (weight).
package c3

data class DeviceInfoProvider(@JvmField val weight: Int) {
    companion object {
        @JvmField val Normal = DeviceInfoProvider(400)
    }
}

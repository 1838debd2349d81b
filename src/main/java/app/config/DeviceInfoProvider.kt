/*
 * Builds the device headers from the hashed install id, the Android release, and the maker and
 * model.
 */
package app.config

import android.content.Context
import android.os.Build

/** The device identity sent with cloud requests. */
object DeviceInfoProvider {
    /**
     * A null maker or model is left out before joining, and a null release becomes empty.
     */
    fun collect(context: Context): DeviceHeaders = DeviceHeaders(
        hwid = IntegrityChecker.getHwid(context),
        osVersion = Build.VERSION.RELEASE ?: "",
        model = listOfNotNull(Build.MANUFACTURER, Build.MODEL).joinToString(" ").trim(),
    )

    fun cloudRelayHeaders(context: Context): DeviceHeaders = collect(context)
}

// Readable name for androidx.navigation.NavHostController as the bottom bar holds it (hands on to it; see e5.e0_2).
package app.store

import android.content.Context
import androidx.navigation.NavHostController

open class ServerSettingsStore(context: Context) : NavHostController(context)

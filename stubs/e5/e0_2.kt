// Short name for androidx.navigation.NavHostController (hands on to it).
package e5

import android.content.Context

class e0_2(context: Context) : app.store.ServerSettingsStore(context)

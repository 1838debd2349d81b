package app.config

import android.content.Context
import android.os.Debug

object RuntimeIntegrity {
    /** Refuses to go on while a debugger is attached to the process. */
    fun verify(context: Context) {
        if (Debug.isDebuggerConnected()) {
            throw SecurityException("Debugger attached to ${context.packageName}")
        }
    }
}

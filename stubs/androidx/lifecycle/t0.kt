// R8 lambda group hosted in the androidx.lifecycle package; kind 14 is a text classification action's click (sends its intent).
package androidx.lifecycle

import android.app.RemoteAction

class t0(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as RemoteAction).actionIntent.send()
    }
}

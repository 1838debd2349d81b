// R8 lambda group hosted in androidx.lifecycle's package; kind 14 is the text context menu's click on a
// text-classification action (sends the RemoteAction's PendingIntent).
package androidx.lifecycle

import android.app.RemoteAction

class t0(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (target as RemoteAction).actionIntent.send()
        }
    }
}

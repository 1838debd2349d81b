/*
 * Answers state queries for the VPN service and treats any other broadcast as a signal to reload
 * the balancer.
 */
package app.balancer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.github.fenvalia.sdk.VyomVpnService

class StateReceiver(private val service: VyomVpnService) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "io.github.fenvalia.QUERY_STATE") {
            // Result code 1 and the extras return the state name and current candidate id to the
            // query's sender.
            resultCode = 1
            setResultExtras(Bundle().apply {
                putString("STATE", service.serviceState.name)
                putString("CONFIG_ID", service.currentCandidateId)
            })
        } else {
            service.reloadBalancer()
        }
    }
}

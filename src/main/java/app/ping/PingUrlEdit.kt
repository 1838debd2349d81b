package app.ping

import org.json.JSONObject

/**
 * Balancer config edit; kind 19 sets the URL the probes and health checks measure against.
 */
class PingUrlEdit(private val url: String, private val kind: Int) : (JSONObject) -> Unit {
    override fun invoke(config: JSONObject) {
        config.put("pingTestUrl", url)
    }
}

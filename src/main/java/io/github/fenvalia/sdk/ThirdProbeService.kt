package io.github.fenvalia.sdk

/** A third probe process, so probes of a race can run side by side. */
class ThirdProbeService : ProbeService() {
    override val engineName = "probe-engine-3"
}

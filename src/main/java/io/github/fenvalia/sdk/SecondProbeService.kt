package io.github.fenvalia.sdk

/** A second probe process, so probes of a race can run side by side. */
class SecondProbeService : ProbeService() {
    override val engineName = "probe-engine-2"
}

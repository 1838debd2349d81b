package app.config

data class DeviceHeaders(
    val hwid: String,
    val osVersion: String,
    val model: String,
) {
    // The fixed "Android" OS value takes part in the hash like a property.
    override fun hashCode(): Int {
        return ((hwid.hashCode() * 31 + "Android".hashCode()) * 31 + osVersion.hashCode()) * 31 + model.hashCode()
    }

    /**
     * Prints the same fixed OS value that hashCode mixes in, although no os property exists.
     */
    override fun toString(): String {
        return "DeviceHeaders(hwid=$hwid, os=Android, osVersion=$osVersion, model=$model)"
    }
}

/*
 * Decodes a protobuf wire-format export by walking tagged fields against nested schema maps. Each
 * schema maps field numbers to a Field, and decode converts each field's bytes into a JSON string,
 * int or nested object by the Field's kind. Repeated fields collect into arrays, and unknown field
 * numbers are skipped.
 */
package io.github.fenvalia.sdk.utils

import android.util.Base64
import org.json.JSONArray
import org.json.JSONObject

/** Reads Mieru's protobuf client config export into the same JSON its text export uses. */
object MieruShareProto {
    /**
     * kind 's' reads UTF-8 text, 'm' decodes a nested message with the given schema, and any other
     * kind reads a varint as an Int.
     */
    private class Field(val name: String, val kind: Char, val message: Map<Int, Field>? = null, val repeated: Boolean = false)

    /**
     * Each map's keys are protobuf field numbers, and the field names are the JSON keys written
     * out.
     */
    private val portBinding = mapOf(1 to Field("port", 'i'), 2 to Field("portRange", 's'), 3 to Field("protocol", 'i'))
    private val server = mapOf(
        1 to Field("ipAddress", 's'), 2 to Field("domainName", 's'), 3 to Field("portBindings", 'm', portBinding, true)
    )
    private val user = mapOf(1 to Field("name", 's'), 2 to Field("password", 's'), 3 to Field("hashedPassword", 's'))
    private val profile = mapOf(
        1 to Field("profileName", 's'), 2 to Field("user", 'm', user), 3 to Field("servers", 'm', server, true),
        4 to Field("mtu", 'i'), 5 to Field("multiplexing", 'm', mapOf(1 to Field("level", 'i')))
    )
    private val client = mapOf(1 to Field("profiles", 'm', profile, true), 2 to Field("activeProfile", 's'))

    fun clientConfig(bytes: ByteArray): JSONObject = decode(bytes, client)

    /** The traffic pattern is passed on as the base64 of its bytes. */
    fun trafficPattern(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    private fun decode(bytes: ByteArray, schema: Map<Int, Field>): JSONObject {
        val json = JSONObject()
        var pos = 0
        /**
         * Reads a little-endian base-128 varint with seven bits per byte, continuing while the
         * high bit is set; bytes 0x96 0x01 give 0x16 + (1 shl 7) = 150. Running out of bytes
         * mid-number is rejected.
         */
        fun varint(): Long {
            var result = 0L
            var shift = 0
            while (true) {
                require(pos < bytes.size) { "Invalid Mieru export" }
                val b = bytes[pos++].toInt()
                result = result or ((b and 0x7f).toLong() shl shift)
                if (b and 0x80 == 0) return result
                shift += 7
            }
        }
        while (pos < bytes.size) {
            val key = varint()
            // The low three bits are the wire type and the rest the field number, so key 0x1A is
            // field 3 with wire type 2.
            val field = schema[(key ushr 3).toInt()]
            val value: Any = when ((key and 7).toInt()) {
                0 -> varint()
                2 -> {
                    val length = varint().toInt()
                    // A length running past the buffer is rejected before copying; nested messages
                    // are then decoded from their own copy, starting at offset 0.
                    require(length >= 0 && pos + length <= bytes.size) { "Invalid Mieru export" }
                    bytes.copyOfRange(pos, pos + length).also { pos += length }
                }
                // Fixed-width values are only stepped over; the stored value is just their start
                // offset.
                1 -> pos.also { pos += 8 }
                5 -> pos.also { pos += 4 }
                else -> throw IllegalArgumentException("Invalid Mieru export")
            }
            // An unknown field is dropped only after its value has been consumed, so pos stays on
            // the next key.
            if (field == null) continue
            val decoded: Any = when (field.kind) {
                's' -> String(value as ByteArray, Charsets.UTF_8)
                'm' -> decode(value as ByteArray, field.message!!)
                else -> (value as Long).toInt()
            }
            // Repeated entries are appended in wire order to an array created on first use.
            if (field.repeated) {
                (json.optJSONArray(field.name) ?: JSONArray().also { json.put(field.name, it) }).put(decoded)
            } else {
                json.put(field.name, decoded)
            }
        }
        return json
    }
}

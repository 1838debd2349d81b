package io.github.fenvalia.sdk.utils

import android.util.Base64

object Base64Utils {
    /** Lenient decode: URL-safe or standard alphabet, with or without padding and line breaks. */
    @JvmStatic
    fun decode(text: String): String {
        val cleaned = text.trim().filterNot { it.isWhitespace() }.replace('-', '+').replace('_', '/').trimEnd('=')
        val padded = cleaned + "=".repeat((4 - cleaned.length % 4) % 4)
        return String(Base64.decode(padded, Base64.DEFAULT), Charsets.UTF_8)
    }
}

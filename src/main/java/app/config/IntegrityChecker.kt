package app.config

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import java.security.MessageDigest
import java.util.UUID

object IntegrityChecker {
    /** A stable id of this install: the SHA-256 of the Android id (or a saved random id) and the package name. */
    fun getHwid(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?.takeIf { it.isNotBlank() }
            ?: synchronized(this) {
                val prefs = context.getSharedPreferences("welmero_proxy_secure", Context.MODE_PRIVATE)
                prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also {
                    prefs.edit().putString("device_id", it).apply()
                }
            }
        return sha256Hex("$androidId:${context.packageName}")
    }

    /** SHA-256 of the app's signing certificate, as colon-separated hex pairs. */
    fun getFingerprint(context: Context): String {
        @Suppress("DEPRECATION")
        val signatures = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        val certificate = signatures?.firstOrNull() ?: error("No signing certificate")
        return MessageDigest.getInstance("SHA-256").digest(certificate.toByteArray())
            .joinToString(":") { "%02X".format(it) }
    }

    private fun sha256Hex(value: String): String = MessageDigest.getInstance("SHA-256")
        .digest(value.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
}

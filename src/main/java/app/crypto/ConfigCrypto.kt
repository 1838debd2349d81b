package app.crypto

import android.content.Context
import android.util.Base64
import javax.crypto.SecretKey
import security.TokenStore

/** Protected config fields: "enc:v1:" followed by Base64 of IV and AES-GCM ciphertext. */
object ConfigCrypto {
    fun secretKey(): SecretKey = TokenStore.getOrCreateKey()

    // Plain values pass through; a value that no longer decrypts reads as empty
    fun decrypt(context: Context, value: String): String {
        if (!value.startsWith("enc:v1:")) return value
        return runCatching {
            String(TokenStore.unseal(Base64.decode(value.removePrefix("enc:v1:"), Base64.NO_WRAP)), Charsets.UTF_8)
        }.getOrDefault("")
    }
}

// Short name for androidx.emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (hands on to FontsContractCompat).
package text

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.EmojiCompat

open class FontRequestMetadataLoader(@JvmField val context: Context, @JvmField val request: FontRequest) {
    @JvmField val lock = Any()
    @JvmField var callback: EmojiCompat.MetadataRepoLoaderCallback? = null

    /**
     * The status check is skipped here; the real loader throws on a failed or empty fetch.
     */
    open fun retrieveFontInfo(): FontsContractCompat.FontInfo =
        FontsContractCompat.fetchFonts(context, null, request).fonts[0]

    open fun cleanUp() {
        synchronized(lock) { callback = null }
    }
}

// Short name for androidx.emoji2 FontRequestEmojiCompatConfig's metadata loader (hands on to FontsContractCompat).
package emoji

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.EmojiCompat

open class FontMetadataLoader(@JvmField val context: Context, @JvmField val request: FontRequest) {
    @JvmField val lock = Any()
    @JvmField var callback: EmojiCompat.MetadataRepoLoaderCallback? = null

    open fun retrieveFontInfo(): FontsContractCompat.FontInfo =
        FontsContractCompat.fetchFonts(context, null, request).fonts[0]

    open fun cleanUp() {
        synchronized(lock) { callback = null }
    }
}

// Short name for androidx.emoji2.text.MetadataRepo's create (hands on to it).
package metadata

import android.graphics.Typeface
import androidx.emoji2.text.MetadataRepo
import java.nio.ByteBuffer

fun EmojiMetadata(typeface: Typeface, buffer: ByteBuffer): MetadataRepo = MetadataRepo.create(typeface, buffer)

// Short name for androidx.core.graphics.TypefaceCompatUtil (mmap); the metadata is read by MetadataRepo.create.
package fontfile

import android.content.Context
import android.net.Uri
import androidx.core.graphics.TypefaceCompatUtil
import java.nio.ByteBuffer

object FontFiles {
    @JvmStatic
    fun mmap(context: Context, uri: Uri): ByteBuffer? = TypefaceCompatUtil.mmap(context, null, uri)

    @JvmStatic
    fun readMetadata(buffer: ByteBuffer): ByteBuffer = buffer
}

// Short name for androidx.core.graphics.TypefaceCompatUtil.mmap (hands on to it).
package fontfile;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.ByteBuffer;

public final class FontFiles {

    private FontFiles() {
    }

    public static ByteBuffer mmap(Context context, Uri uri) {
        return TypefaceCompatUtil.mmap(context, null, uri);
    }
}

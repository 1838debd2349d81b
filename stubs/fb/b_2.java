// Short name for kotlin.io.FilesKt: I = writeText (hands on to it).
package fb;

import java.io.File;

import kotlin.text.Charsets;

public final class b_2 {
    public static void I(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}

// Short name for kotlin.io.FilesKt.readText (hands on to it).
package fb;

import java.io.File;

import kotlin.text.Charsets;

public final class FileExtensions {
    public static String readText(File file) {
        return kotlin.io.FilesKt.readText(file, Charsets.UTF_8);
    }
}

// Short name for kotlin.text.StringsKt.trimMargin (hands on to it).
package strings;

public final class Margins {
    public static String trimMargin(String text) {
        return kotlin.text.StringsKt.trimMargin(text, "|");
    }
}

// Short name for kotlin.text.StringsKt isNullOrBlank (inline-only, so it has no JVM member to call; hands on to isBlank).
package text;

public final class StringsKt {
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }
}

// Short name for kotlin.text.StringsKt: A0 = isBlank, s0 = contains (hands on to it).
package qb;

public final class k_2 {
    public static boolean A0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean s0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}

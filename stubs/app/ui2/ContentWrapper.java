// Foundation text's CoreTextField as the decompiled wrapper calls it (internal; it composes nothing of its own here).
package app.ui2;

public final class ContentWrapper {
    public static void wrap(Object value, Object onValueChange, Object modifier, Object textStyle, Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush, boolean softWrap, int maxLines, int minLines, Object imeOptions, Object keyboardActions, boolean enabled, boolean readOnly, Object decorationBox, Object composer, int changed, int changed1) {
    }
}

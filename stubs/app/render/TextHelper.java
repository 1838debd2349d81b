// Short name for androidx.compose.material3.OutlinedTextFieldKt: textField = OutlinedTextField(String, ...) (hands on to it, as x0.t2_2.a).
package app.render;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextHelper {

    private TextHelper() {
    }

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Object unused1, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, Object unused2, Object unused3, Composer composer, int changed, int changed1, int defaults) {
        x0.t2_2.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, unused1, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, unused2, unused3, composer, changed, changed1, defaults);
    }
}

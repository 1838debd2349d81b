// Short name for androidx.compose.material3.OutlinedTextFieldKt: OutlinedTextField(String, ...) with the slots its
// callers pass (hands on to it).
package material;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldKt {

    // OutlinedTextFieldInnerPadding (4.dp; internal there), the gap cut around the label.
    public static final float OutlinedTextFieldInnerPadding = 4f;

    // One icon/prefix/suffix/supporting-text slot and the interaction source/shape/colors slots are always left at their defaults.
    public static void OutlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Object unused1, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, Object unused2, Object unused3, Composer composer, int changed, int changed1, int defaults) {
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, null, null, null, null, null, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, null, null, null, composer, changed, changed1, 0, defaults | 0x1F00 | 0x700000 | (textStyle == null ? 1 << 5 : 0) | (visualTransformation == null ? 1 << 14 : 0) | (keyboardOptions == null ? 1 << 15 : 0) | (keyboardActions == null ? 1 << 16 : 0));
    }
}

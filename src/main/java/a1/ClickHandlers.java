package a1;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Click handlers merged into one class; kind 6 is the paste button of the import form: the first
 * clipboard item goes into the text state and the status message is cleared.
 */
public final class ClickHandlers implements kotlin.jvm.functions.Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ClickHandlers(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Context context = (Context) this.first;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        CharSequence text = clip == null ? null : clip.getItemAt(0).coerceToText(context);
        ((MutableState) this.second).setValue(text == null ? "" : text.toString());
        ((MutableState) this.third).setValue(null);
        return Unit.INSTANCE;
    }
}

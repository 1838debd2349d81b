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
public final class q_2 implements kotlin.jvm.functions.Function0 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public q_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Context context = (Context) this.a;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        CharSequence text = clip == null ? null : clip.getItemAt(0).coerceToText(context);
        ((MutableState) this.b).setValue(text == null ? "" : text.toString());
        ((MutableState) this.c).setValue(null);
        return Unit.INSTANCE;
    }
}

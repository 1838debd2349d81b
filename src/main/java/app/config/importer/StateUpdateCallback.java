/*
 * One-argument callback, selected by kind, that writes a new text value into textState and updates
 * isError. Kind 0 takes a String directly and clears the error. The other kinds take a
 * ScanIntentResult and act only when it carries contents. Kind 1 then clears the error, while the
 * default kind sets it to true.
 */
package app.config.importer;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import com.journeyapps.barcodescanner.ScanIntentResult;

import kotlin.Unit;

public final class StateUpdateCallback implements Function1 {

    // Selects which of the callbacks this instance stands for.
    public final int kind;

    public final MutableState textState;

    public final MutableState isError;

    public StateUpdateCallback(MutableState textState, MutableState isError, int kind) {
        this.kind = kind;
        this.textState = textState;
        this.isError = isError;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                {
                    String text = (String) value;
                    this.textState.setValue(text);
                    // Typing new text resets any earlier error to null.
                    this.isError.setValue(null);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String contents = ((ScanIntentResult) value).getContents();
                    // A null contents value leaves both states untouched.
                    if (contents != null) {
                        this.textState.setValue(contents);
                        this.isError.setValue(null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String contents = ((ScanIntentResult) value).getContents();
                    if (contents != null) {
                        this.textState.setValue(contents);
                        // Unlike kind 1, this kind sets the error flag to true while it stores the
                        // scanned text.
                        this.isError.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

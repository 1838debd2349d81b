/*
 * Adapts a DoneCancelListener to a no-argument Kotlin function: id 0 calls onDone, every other id
 * calls onCancel, and each call returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final int id;
    public final DoneCancelListener callback;

    public CallbackInvoker(DoneCancelListener callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.callback.onDone();
                break;
            default:
                this.callback.onCancel();
                break;
        }
        return Unit.INSTANCE;
    }
}

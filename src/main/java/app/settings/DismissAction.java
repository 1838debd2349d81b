/*
 * A Function0 that sets pageState to false and then calls onConfirm, returning Unit. variant picks
 * a switch branch, but all three branches (0, 1 and any other) do the same two steps in that
 * order.
 */
package app.settings;

public final class DismissAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final androidx.compose.runtime.MutableState pageState;

    public DismissAction(kotlin.jvm.functions.Function0 onConfirm, androidx.compose.runtime.MutableState pageState, int variant) {
        this.variant = variant;
        this.onConfirm = onConfirm;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // pageState is cleared first, so onConfirm already sees false, and the change
                // stays even if onConfirm throws.
                this.pageState.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                break;
            case 1:
                this.pageState.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                break;
            default:
                this.pageState.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

package app.settings;

/**
 * Whatever the variant, pageState is set to false before onConfirm runs. Any variant value outside
 * 0 and 1 takes the same path.
 */
public final class DismissAction implements ib.a_2 {
    public final int variant;
    public final ib.a_2 onConfirm;
    public final a1.j1_2 pageState;

    public DismissAction(ib.a_2 onConfirm, a1.j1_2 pageState, int variant) {
        this.variant = variant;
        this.onConfirm = onConfirm;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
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
        return ta.o_2.a;
    }
}

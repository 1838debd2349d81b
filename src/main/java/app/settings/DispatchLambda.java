package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 composes BrandHeader and any other kind showSettingsScreen. Both receive first and second
 * in that order, so swapping them at construction swaps their roles.
 */
public final class DispatchLambda implements Function2 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    public DispatchLambda(Function0 first, Function0 second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        switch (this.kind) {
            case 0:
                a1.v_2 composer = (a1.v_2) arg;
                ConnectionScreens.BrandHeader(this.first, this.second, composer, a1.y_2.E(1));
                break;
            default:
                a1.v_2 settingsComposer = (a1.v_2) arg;
                LegalScreensKt.SettingsScreen(this.first, this.second, settingsComposer, a1.y_2.E(1));
                break;
        }
        return Unit.INSTANCE;
    }
}

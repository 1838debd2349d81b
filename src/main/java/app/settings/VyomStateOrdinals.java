/*
 * Switch table for VyomState that maps each constant's ordinal to a case number, from 1 for
 * CONNECTED to 4 for ERROR. Other constants are left at 0.
 */
package app.settings;

import io.github.fenvalia.sdk.VyomState;

public abstract class VyomStateOrdinals {
    public static final int[] $SwitchMap$io$github$fenvalia$sdk$VyomState;

    static {
        int[] ordinals = new int[VyomState.values().length];
        // Each entry sits in its own try block, so a constant missing from the enum at runtime
        // skips only that entry instead of failing class initialization.
        try {
            ordinals[VyomState.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VyomState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VyomState.STOPPING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VyomState.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$github$fenvalia$sdk$VyomState = ordinals;
    }
}

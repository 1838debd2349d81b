// Short (R8) names for androidx.compose.runtime.Composer; app.core is a partial rename of a1.
package app.core;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

public abstract class v_2 extends Composer {
    public boolean S;
    public long T;

    protected v_2(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void sync() {
        super.sync();
        S = inserting;
        T = compoundKeyHash;
    }

    public final boolean O(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final void R() {
        skipToGroupEnd();
    }

    public final Object L() {
        return rememberedValue();
    }

    public final void h0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean c(Object value) {
        return changed(value);
    }

    public final boolean c(float value) {
        return changed(value);
    }

    public final boolean c(int value) {
        return changed(value);
    }

    public final boolean c(long value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final Object j(Object local) {
        return consume((CompositionLocal<Object>) local);
    }

    public final i1.j l() {
        return currentCompositionLocals();
    }

    public final void a0() {
        startReusableNode();
    }

    public final void k(Function0 factory) {
        createNode(factory);
    }

    public final void k0() {
        useNode();
    }

    public final void p(boolean isNode) {
        end(isNode);
    }

    public final void X(int key) {
        startReplaceGroup(key);
    }

    public final v_2 Y(int key) {
        startRestartGroup(key);
        return this;
    }

    public final void Z(Object dataKey) {
        startReusableGroup(207, dataKey);
    }

    public final boolean A() {
        return getSkipping();
    }

    public final i2_2 r() {
        ScopeUpdateScope scope = endRestartGroup();
        return scope == null ? null : new i2_2(scope);
    }
}

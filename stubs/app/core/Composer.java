// Readable names for androidx.compose.runtime.Composer (fields kept in step with the real composer).
package app.core;

import androidx.compose.runtime.CompositionLocal;

public abstract class Composer extends NodeComposer {
    public boolean inserting;
    public long compoundKeyHash;
    public long compositionId;
    public long keyHash;

    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void sync() {
        inserting = real.getInserting();
        compoundKeyHash = real.getCompositeKeyHashCode();
        compositionId = compoundKeyHash;
        keyHash = compoundKeyHash;
    }

    public final boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final void reuseNode() {
        useNode();
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void endNode(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceableGroup(boolean isNode) {
        if (isNode) endNode(); else endReplaceableGroup();
    }

    public final Object read(Object local) {
        return consume((CompositionLocal<Object>) local);
    }

    public final i1.j localScope() {
        return currentCompositionLocals();
    }

    public final i1.j currentCompositionLocalMap() {
        return currentCompositionLocals();
    }

    public final i1.j currentLocals() {
        return currentCompositionLocals();
    }
}

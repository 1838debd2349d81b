// Short name for androidx.compose.ui.node.ComposeUiNode.Companion, for Kotlin callers, where its node blocks are internal:
// the constructor and the setters, wrapped as the node helpers take them (hands on to them).
package node;

import n2.d_2;
import n2.e_2;

public final class ComposeUiNode {
    public static final e_2 Constructor = new e_2(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
    public static final d_2 SetModifier = new d_2(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
    public static final d_2 SetResolvedCompositionLocals = new d_2(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final d_2 SetMeasurePolicy = new d_2(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final d_2 SetCompositeKeyHash = new d_2(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());

    private ComposeUiNode() {
    }
}

// Short name for androidx.compose.ui.node.ComposeUiNode.Companion (hands on to it).
package uinode;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeSetters {
    public static final NodeFactory constructor = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final n2.d_2 setModifier = n2.f_2.d;
    public static final n2.d_2 setLocals = n2.f_2.e;
    public static final n2.d_2 setMeasurePolicy = n2.f_2.f;
    public static final n2.d_2 setKeyHash = n2.f_2.g;
    public static final n2.c_2 onAttach = n2.f_2.h;
}

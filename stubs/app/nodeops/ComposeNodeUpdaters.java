// Short name for androidx.compose.ui.node.ComposeUiNode.Companion (hands on to it).
package app.nodeops;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeUpdaters {
    public static final ComposeNodeFactory Constructor = new ComposeNodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final n2.d_2 SetModifier = n2.f_2.d;
    public static final n2.d_2 SetLocals = n2.f_2.e;
    public static final n2.d_2 SetMeasurePolicy = n2.f_2.f;
    public static final n2.d_2 SetKeyHash = n2.f_2.g;
    public static final n2.c_2 SetBlock = n2.f_2.h;
}

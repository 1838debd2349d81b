// Short name for androidx.compose.ui.node.ComposeUiNode.Companion (hands on to it).
package app.core;

public final class UiNode {
    public static final n2.e_2 NodeFactory = n2.f_2.b;
    public static final n2.d_2 SetModifier = n2.f_2.d;
    public static final n2.d_2 SetLocals = n2.f_2.e;
    public static final n2.d_2 SetMeasurePolicy = n2.f_2.f;
    public static final n2.d_2 SetKeyHash = n2.f_2.g;
}

// Short name for androidx.compose.ui.node.ComposeUiNode.Companion (its node block onAttach, a no-op).
package uinode;

public final class NodeSetters {
    public static final n2.c_2 onAttach = n2.f_2.h;
}

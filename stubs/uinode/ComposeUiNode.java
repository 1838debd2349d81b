// Short name for androidx.compose.ui.node.ComposeUiNode (its Companion, read for a null check).
package uinode;

public final class ComposeUiNode {
    public static final NodeSetters Companion = new NodeSetters();
}

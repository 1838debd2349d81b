// Short name for androidx.compose.ui.node.ComposeUiNode (its Companion, read for a null check).
package app.node;

public final class UiNode {
    public static final NodeCompanion Companion = new NodeCompanion();
}

// Short name for androidx.compose.ui.node.ComposeUiNode.Companion (its node block setNodeKey, a no-op).
package app.node;

public final class NodeCompanion {
    public static final NodeKeyUpdater setNodeKey = new NodeKeyUpdater(null);
}

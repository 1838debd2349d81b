// Short name for androidx.compose.ui.node.ComposeUiNode.Companion (read for a null check).
package app.nodeops;

public final class ComposeNodeFactories {
    public static final ComposeNodeUpdaters Default = new ComposeNodeUpdaters();
}

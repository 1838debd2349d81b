// Short name for androidx.compose.ui.node.ComposeUiNode.Companion (its node block SetBlock, a no-op).
package app.nodeops;

public final class ComposeNodeUpdaters {
    public static final n2.c_2 SetBlock = n2.f_2.h;
}

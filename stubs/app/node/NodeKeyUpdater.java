// Short name for the class of the androidx.compose.ui.node.ComposeUiNode node blocks (hands on to them).
package app.node;

import kotlin.jvm.functions.Function1;

public class NodeKeyUpdater extends n2.c_2 {
    public NodeKeyUpdater(Function1 f) {
        super(f);
    }
}

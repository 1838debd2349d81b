// Short name for the class of the androidx.compose.ui.node.ComposeUiNode setters (hands on to them).
package app.node;

import kotlin.jvm.functions.Function2;

public class NodeSetter extends n2.d_2 {
    public NodeSetter(Function2 f) {
        super(f);
    }
}

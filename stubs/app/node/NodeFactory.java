// Short name for the class of androidx.compose.ui.node.ComposeUiNode.Constructor (hands on to it).
package app.node;

import kotlin.jvm.functions.Function0;

public class NodeFactory extends n2.e_2 {
    public NodeFactory(Function0<?> f) {
        super(f);
    }
}

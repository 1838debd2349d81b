// Short name for the class of androidx.compose.ui.node.ComposeUiNode.Constructor (hands on to it).
package app.nodeops;

import kotlin.jvm.functions.Function0;

public class ComposeNodeFactory extends n2.e_2 {
    public ComposeNodeFactory(Function0<?> f) {
        super(f);
    }
}

// Short name for the no-op node block that the node helpers run after setting a node's composite key hash (the block
// of ComposeUiNode.Companion that R8 merged here).
package n2;

public final class f_2 {
    public static final c_2 h = c_2.d;
}

// Short name for androidx.compose.ui.node.ComposeUiNode (its Companion, read for a null check).
package n2;

public final class g_2 {
    public static final f_2 j = new f_2();
}

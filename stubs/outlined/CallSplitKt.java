// Cache slot for Icons.AutoMirrored.Outlined.CallSplit: material-icons' private backing field _callSplit, which its caller fills the
// way the icon's getter does.
package outlined;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CallSplitKt {
    public static ImageVector _callSplit;
}

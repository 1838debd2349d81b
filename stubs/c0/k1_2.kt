// Short name for foundation's system-gesture exclusion node as a traversal reads it (its exclusion rect t).
package c0

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect

abstract class k1_2 : Modifier.Node() {
    @JvmField var t: Rect = Rect.Zero
}

// Throw helper for an unreachable when branch (kotlin.NoWhenBranchMatchedException); also names a SelectionAdjustment.
package adjust;

import androidx.compose.foundation.text.selection.SelectionAdjustment;

import kotlin.NoWhenBranchMatchedException;

public interface Adjustment extends SelectionAdjustment {
    static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}

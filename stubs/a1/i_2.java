// Short name for the runtime's merged holder: l = structuralEqualityPolicy() (the mutableStateOf policy).
package a1;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class i_2 {
    public static final SnapshotMutationPolicy l = SnapshotStateKt.structuralEqualityPolicy();
}

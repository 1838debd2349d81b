// Short name for androidx.compose.runtime.RecomposeScopeImplKt: updateChangedFlags, for Kotlin callers, where it is
// internal (hands on to it).
package runtime;

public final class RecomposeScopeImplKt {
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

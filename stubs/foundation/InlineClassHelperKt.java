// Short name for foundation's InlineClassHelperKt, internal to Kotlin callers (hands on to it).
package foundation;

public final class InlineClassHelperKt {
    public static void throwIllegalStateException(String message) {
        androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalStateException(message);
    }
}

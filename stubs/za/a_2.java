// Short name for kotlin.coroutines.intrinsics.CoroutineSingletons (hands on to its COROUTINE_SUSPENDED).
package za;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}

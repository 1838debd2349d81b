// Short name for kotlin.coroutines.jvm.internal.SuspendLambda, internal to Kotlin callers (hands on to it).
package internal;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}

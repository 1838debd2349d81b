// Short name for kotlin.coroutines.jvm.internal.ContinuationImpl, internal to Kotlin callers (hands on to it).
package internal;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}

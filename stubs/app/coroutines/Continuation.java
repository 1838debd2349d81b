// Short name for kotlin.coroutines.jvm.internal.ContinuationImpl (hands on to it).
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation extends ContinuationImpl {
    public Continuation(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}

// Short name for the holder of an optional callback that CaseLambda kind 0 runs.
package app.core;

import kotlin.jvm.functions.Function0;

public class CallbackHolder {
    public Function0 callback;
}

// Short name for the holder of an optional callback that CaseLambda kind 0 runs.
package app.core;

import actions.Callback;

public class CallbackHolder {
    public Callback callback;
}

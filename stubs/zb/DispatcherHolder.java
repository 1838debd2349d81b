// Short name for kotlinx.coroutines.Dispatchers, io = IO (hands on to it).
package zb;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
}

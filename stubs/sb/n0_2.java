// Short name for kotlinx.coroutines.Dispatchers, a = IO (hands on to it).
package sb;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class n0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getIO();
}

// Short name for kotlinx.coroutines.GlobalScope, a = INSTANCE (hands on to it).
package sb;

import kotlinx.coroutines.GlobalScope;

public final class a1_2 {
    public static final GlobalScope a = GlobalScope.INSTANCE;
}

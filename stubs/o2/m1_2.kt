// Short name for a platform object holding a once-only flag (b).
package o2

import java.util.concurrent.atomic.AtomicBoolean

object m1_2 {
    @JvmField val b = AtomicBoolean(false)
}

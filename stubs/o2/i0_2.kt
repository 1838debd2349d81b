// Short name for a platform static helper taking a semantics node and the resources (b).
package o2

import android.content.res.Resources

object i0_2 {
    @JvmStatic
    fun b(node: semantics.SemanticsNode, resources: Resources): Any? = null
}

// R8-merged static holder; e(context) = the NavController restore state of a context (navigation internals, held plainly).
package a7

import android.content.Context
import android.os.Bundle
import android.os.Parcelable

object b_2 {
    @JvmStatic
    fun e(context: Context): RestoreState = RestoreState(context)

    class RestoreState(@JvmField val a_3: Context) {
        @JvmField var d: Bundle? = null
        @JvmField var e: Array<Parcelable>? = null
        @JvmField var f: Boolean = false
        @JvmField val m = LinkedHashMap<Int, String?>()
        @JvmField val n = LinkedHashMap<String, ArrayDeque<Parcelable>>()
    }
}

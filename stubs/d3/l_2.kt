// Short name for a text-input session object holding its input connection (b).
package d3

import android.view.inputmethod.InputConnection

open class l_2 : n2.c2_2 {
    @JvmField var b: InputConnection? = null
}

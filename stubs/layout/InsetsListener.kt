// Short name for compose-ui's InsetsListener as the window-insets ruler block reads it (internal there): the generation,
// the animation values by insets rulers, the display cutouts and their rulers.
package layout

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

class InsetsListener {
    @JvmField val generation = mutableIntStateOf(0)
    @JvmField val insetsValues = MutableScatterMap<Any?, Any?>()
    @JvmField val displayCutouts = MutableObjectList()
    @JvmField val displayCutoutRulers = SnapshotStateList<Any?>()

    // Short name for androidx.collection's MutableObjectList as read through its content array and size (internal there).
    class MutableObjectList {
        @JvmField var content: Array<Any?> = arrayOf()
        @JvmField var _size: Int = 0

        fun isNotEmpty(): Boolean = _size != 0
    }
}

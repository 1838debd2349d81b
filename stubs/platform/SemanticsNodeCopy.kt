// Short name for androidx.compose.ui.platform.SemanticsNodeCopy as the content capture reads it (internal there): the
// ids of its children.
package platform

import androidx.collection.MutableIntSet

open class SemanticsNodeCopy {
    @JvmField val children = MutableIntSet()
}

// Short name for foundation's TextContextMenuBuilderScope as the text menu builder fills it (its component list).
package builder

class TextContextMenuBuilderScope {
    val components: MutableList<Any?> = ArrayList()
}

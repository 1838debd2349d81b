// Short name for foundation's TextContextMenuBuilderScope as the text menu builder fills it (its component list).
package menuscope

class MenuScope {
    val items: MutableList<Any?> = ArrayList()
}

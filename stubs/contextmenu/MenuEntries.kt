// Short name for the context-menu divider entry.
package contextmenu

object MenuEntries {
    @JvmField val DIVIDER: Any = MenuEntries
}

// Short name for a text context-menu entry (foundation's TextContextMenuComponent objects and the classification entries; any object).
package menuitems

typealias MenuEntry = Any

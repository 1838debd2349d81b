// Short name for a layout-package class cast in an animation saver (type only).
package l2

open class c1_2

// Short name for a ui node block type (type only).
package n2

open class b1_2

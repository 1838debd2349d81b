// Short name for androidx.collection.MutableScatterSet (no-argument constructor).
package p

open class z_2 : HashSet<Any?>()

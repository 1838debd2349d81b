// Short name for androidx.collection.ScatterMap (its toString "(this)" lambda compares against it).
package p

open class a0_2

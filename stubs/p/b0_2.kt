// Short name for androidx.collection.ScatterSet (its toString "(this)" lambda compares against it).
package p

open class b0_2

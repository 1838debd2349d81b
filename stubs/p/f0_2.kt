// Short name for an androidx.collection container whose toString "(this)" lambda compares against it.
package p

open class f0_2

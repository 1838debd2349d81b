// Short name for a snapshot state object that records reads (g = record read with flags; plain no-op).
package m1

open class w_2 {
    open fun g(flags: Int) {}
}

// Short name for a ruler-placing node (a().K() = packed position, c(ruler, value)).
package n2

open class j0_2 {
    open class Coordinates {
        open fun K(): Long = 0L
    }

    open fun a(): Coordinates = Coordinates()
    open fun c(ruler: Any?, value: Int) {}
}

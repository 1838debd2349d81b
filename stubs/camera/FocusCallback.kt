// Short name for the journeyapps AutoFocusManager focus callback (its manager's focusing flag and focus()).
package camera

open class FocusCallback(@JvmField val controller: Controller) {
    open class Controller {
        @JvmField var focusing: Boolean = false

        open fun focus() {}
    }
}

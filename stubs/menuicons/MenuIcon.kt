// Short name for the context-menu leading-icon lambdas (kinds 0 to 2); the tint is passed in and nothing is drawn.
package menuicons

class MenuIcon(private val target: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(color: Any?, composer: Any?, changed: Any?): Any? = Unit
}

// Short name for a platform object whose view (u) holds the window insets listener.
package o2

open class k_2 {
    class View { @JvmField val insetsListener = layout.InsetsListener() }

    @JvmField val u = View()
}

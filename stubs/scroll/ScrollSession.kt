// Short name for foundation's scrolling session as a scroll animation step reads it (dispatches a scroll on its axis).
package scroll

interface ScrollSession {
    val axis: Axis

    interface Axis {
        val scope: Any?

        fun dispatchScroll(scope: Any?, offset: Long, source: Int): Long
    }
}

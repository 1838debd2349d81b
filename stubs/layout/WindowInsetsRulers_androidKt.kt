// Short name for compose-ui's WindowInsetsRulers_androidKt as the window-insets ruler block calls it (private there): the
// animatable insets rulers (none here) and provideInsetsValues, which places a ruler (a no-op here).
package layout

object WindowInsetsRulers_androidKt {
    @JvmField val AnimatableInsetsRulers: List<Any?> = emptyList()

    @JvmStatic
    fun provideInsetsValues(owner: RulerScope, ruler: Any?, values: Any?, x: Int, y: Int) {}
}

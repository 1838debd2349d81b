package app.latency.ui

class ConnectionContent(
    val node: e5.g_2,
    val state: DialogEntryNavigator,
    scope: l1.e_2,
    val items: m1.p_2<e5.g_2>,
    val owner: DialogEntryDestination,
) : (a1.v_2, Int) -> Unit {

    /**
     * The l1.e_2 constructor argument is kept under the l1.d_2 type.
     */
    val scope: l1.d_2 = scope

    override fun invoke(v: a1.v_2, marker: Int) {
        // Same test as the packed lambdas: when the low bits equal 2 and v.A() is true, only v.R()
        // runs.
        if ((marker and 3) != 2 || !v.A()) {
            val key = node
            val shape = v.h(key) or v.f(state)
            var cached = v.L()
            // Recreate the dispose callback only when the entry or navigator changed.
            if (shape || cached == a1.p_2.a) {
                cached = PackedLambda1(items, key, state, 0)
                v.h0(cached)
            }
            // Whatever is cached, new or reused, is registered against key.
            a1.y_2.c(key, cached as (Any?) -> Any?, v)
            val dialogContent = i1.l_2.c(-497631156, PackedLambda2(0, owner, key), v)
            kb.a_2.f(key, scope, dialogContent, v, 0x180)
        } else {
            v.R()
        }
    }
}

// Short name for androidx.compose.runtime.internal.ComposableLambdaImpl (key, block, tracked): hands on to the real
// one and calls the block with the composer adapter (a1.v_2) in place of the real composer.
package i1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class f_2(@JvmField val impl: ComposableLambda) :
    ComposableLambda by impl, app.composable.ComposableLambda, composable.ComposableLambda {

    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, AdapterBlock(block)))

    fun a(p1: Any?, composer: Any?, changed: Any?): Any? = invoke(p1, composer as Composer, changed as Int)

    override fun equals(other: Any?): Boolean = other is f_2 && other.impl == impl
    override fun hashCode(): Int = impl.hashCode()

    /** The decompiled block, called with the composer adapter; equal when the blocks are. */
    class AdapterBlock(val block: Any) :
        (Composer, Int) -> Any?, (Any?, Composer, Int) -> Any?, (Any?, Any?, Composer, Int) -> Any? {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(c: Composer, changed: Int): Any? =
            (block as (Any?, Any?) -> Any?)(a1.v_2.of(c), changed)

        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
            (block as (Any?, Any?, Any?) -> Any?)(p1, a1.v_2.of(c), changed)

        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
            (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, a1.v_2.of(c), changed)

        override fun equals(other: Any?): Boolean = other is AdapterBlock && other.block == block
        override fun hashCode(): Int = block.hashCode()
    }
}

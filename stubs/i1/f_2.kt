// Short name for androidx.compose.runtime.internal.ComposableLambdaImpl(key, block, tracked): hands on to the real one, block handed on as it is.
package i1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class f_2(@JvmField val impl: ComposableLambda) :
    ComposableLambda by impl, app.composable.ComposableLambda, composable.ComposableLambda {

    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, block))

    fun a(p1: Any?, composer: Any?, changed: Any?): Any? = invoke(p1, composer as Composer, changed as Int)

    override fun equals(other: Any?): Boolean = other is f_2 && other.impl == impl
    override fun hashCode(): Int = impl.hashCode()
}

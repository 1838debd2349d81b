/*
 * Base for coroutine lambdas whose arity is set through the constructor. While no completion is
 * attached, toString renders the object as a lambda; otherwise it uses ContinuationImpl's text.
 */
package app.coroutines

import internal.ContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class ContinuationLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationImpl(
    completion
), FunctionBase<Any?> {

    override fun toString(): String {
        return if (completion == null) {
            Reflection.renderLambdaToString(
                this
            )
        } else super.toString()
    }
}

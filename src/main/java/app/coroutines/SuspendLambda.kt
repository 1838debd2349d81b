/*
 * Base for suspend lambdas with arity fixed at 2. While completion is null, toString renders the
 * object as a lambda; otherwise it defers to ContinuationImpl.
 */
package app.coroutines

import internal.ContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?> {

    final override val arity: Int = 2

    final override fun toString(): String {
        return if (completion == null) {
            Reflection.renderLambdaToString(this)
        } else {
            super.toString()
        }
    }

}

/*
 * Runs a suspend block against a produce-state scope that writes into the given MutableState, as a
 * restartable step machine. invoke builds a fresh copy bound to the launching CoroutineScope and
 * starts it. invokeSuspend then builds the scope from owner and that scope's context, calls block,
 * and records its progress in label.
 */
package app.core

import runtime.ProduceStateScopeImpl
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * Coroutine body that runs [block] with a [ProduceStateScopeImpl] built from [owner] and the context of the
 * scope it is started in; both [kind] values behave the same.
 */
class ScopedRunner(
    val block: Function2<Any?, Any?, Any?>,
    val owner: MutableState<Any?>,
    completion: Continuation<Any?>?,
    val kind: Int,
) : internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * label is 0 before block is called and 1 once it has been called, so a resume after
     * suspension only finishes up.
     */
    var label: Int = 0
    /**
     * receiver holds the CoroutineScope given to create and is set only on the copy that create
     * returns.
     */
    var receiver: Any? = null

    /**
     * Each call starts a new copy made through create, never this instance, by passing it a
     * success result of Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as ScopedRunner).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as ScopedRunner).invokeSuspend(Result.success(Unit))
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> ScopedRunner(block, owner, completion as Continuation<Any?>, 0).apply { receiver = value } as Continuation<Unit>
            else -> ScopedRunner(block, owner, completion as Continuation<Any?>, 1).apply { receiver = value } as Continuation<Unit>
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // getOrThrow rethrows a failure delivered on resume, so an exception from block surfaces
        // here before any branch runs.
        val p = result.getOrThrow()
        return when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        m5.b_2.F(p)
                        val startScope = receiver as kotlinx.coroutines.CoroutineScope
                        val scope = ProduceStateScopeImpl(owner, startScope.coroutineContext)
                        label = 1
                        // If block suspends, the marker is passed up and a later resume arrives
                        // with label 1. Otherwise control falls through and Unit is returned at
                        // once.
                        if (block.invoke(scope, this) == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> m5.b_2.F(p)
                    else -> {
                        m8.g_2.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        m5.b_2.F(p)
                        val startScope = receiver as kotlinx.coroutines.CoroutineScope
                        val scope = ProduceStateScopeImpl(owner, startScope.coroutineContext)
                        label = 1
                        if (block.invoke(scope, this) == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> m5.b_2.F(p)
                    else -> {
                        m8.g_2.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
        }
    }

}

// Short name for compose-runtime's operation trace builder: yields the failed operation's trace lines (its cause's frames).
package app.core

@Suppress("UNCHECKED_CAST")
class OperationTrace(error: OperationFailedException, completion: Any?) :
    Function2<Any?, Any?, Any?> by (trace(error) as Function2<Any?, Any?, Any?>)

private fun trace(error: OperationFailedException): suspend SequenceScope<String>.() -> Unit = {
    error.cause?.stackTrace?.forEach { yield(it.toString()) }
}

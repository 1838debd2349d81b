// Short name for compose-ui's SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine as its cancellation
// handler reads it (private there): the pending pointer awaiter.
package pointer

import kotlinx.coroutines.CancellableContinuation

class PointerEventHandlerCoroutine {
    @JvmField var pointerAwaiter: CancellableContinuation<Any?>? = null
}

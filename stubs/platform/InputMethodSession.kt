// Short name for compose-ui's InputMethodSession, a platform host of text-input connections (connections, and
// onAllConnectionsClosed run when the last one leaves).
package platform

open class InputMethodSession(@JvmField val onAllConnectionsClosed: () -> Unit) {
    @JvmField val connections = collection.MutableVector()
}

// Short name for datastore's Final state (the exception that closed the store).
package l4

class i0_2(@JvmField val finalException: Throwable)

// Short name for Room's TransactionScope and its implementation over a transactor.
package room

interface TransactionScope

class TransactionScopeImpl(@JvmField val transactor: Any, @JvmField val depth: Int) : TransactionScope

// Short name for Room's Transactor.SQLiteTransactionType.
package transactions

enum class TransactionMode { Deferred, Exclusive, ReadOnly }

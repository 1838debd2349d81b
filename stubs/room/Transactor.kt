// Short name for Room's Transactor and its SQLiteTransactionType.
package room

import android.database.sqlite.SQLiteStatement
import framework.FrameworkSQLiteDatabase

interface Transactor {
    suspend fun <T> execute(mode: SQLiteTransactionType, block: suspend TransactionScope.() -> T): T

    suspend fun <T> runWithSession(name: String, block: (SQLiteStatement) -> T): T

    fun getDatabase(): FrameworkSQLiteDatabase

    suspend fun checkOpen(): Boolean

    /**
     * Room's SQLiteTransactionType has DEFERRED, IMMEDIATE and EXCLUSIVE; this stub has no
     * Immediate and adds ReadOnly.
     */
    enum class SQLiteTransactionType { Deferred, Exclusive, ReadOnly }
}

// Short name for Room's RawConnectionAccessor (database, open check, sessions, transactions).
package coroutines

import android.database.sqlite.SQLiteStatement
import framework.FrameworkSQLiteDatabase
import room.TransactionScope
import room.Transactor.SQLiteTransactionType

interface RawConnectionAccessor {
    suspend fun <T> execute(mode: SQLiteTransactionType, block: suspend TransactionScope.() -> T): T

    suspend fun <T> runWithSession(name: String, block: (SQLiteStatement) -> T): T

    fun getDatabase(): FrameworkSQLiteDatabase

    suspend fun checkOpen(): Boolean
}

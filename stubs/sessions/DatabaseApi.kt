// Short name for Room's raw connection accessor (database, open check, sessions, transactions).
package sessions

import android.database.sqlite.SQLiteStatement
import sqlite.Database
import transactions.TransactionMode

interface DatabaseApi {
    suspend fun <T> execute(mode: TransactionMode, block: suspend TransactionScope.() -> T): T

    suspend fun <T> runWithSession(name: String, block: (SQLiteStatement) -> T): T

    fun getDatabase(): Database

    suspend fun checkOpen(): Boolean
}

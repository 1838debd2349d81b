// Short name for Room's Transactor (the same members as sessions.DatabaseApi).
package transactions

import android.database.sqlite.SQLiteStatement
import sessions.TransactionScope
import sqlite.Database

interface SessionApi {
    suspend fun <T> execute(mode: TransactionMode, block: suspend TransactionScope.() -> T): T

    suspend fun <T> runWithSession(name: String, block: (SQLiteStatement) -> T): T

    fun getDatabase(): Database

    suspend fun checkOpen(): Boolean
}

// Short name for Room's Transactor (the same members as sessions.DatabaseApi).
package transactions

import app.storage.DatabaseConnection
import sessions.TransactionScope
import sqlite.Database

interface SessionApi {
    suspend fun <T> execute(mode: TransactionMode, block: suspend TransactionScope.() -> T): T

    suspend fun <T> runWithSession(name: String, block: (DatabaseConnection) -> T): T

    fun getDatabase(): Database

    suspend fun checkOpen(): Boolean
}

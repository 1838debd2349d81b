package app.storage

import android.database.sqlite.SQLiteStatement
import compat.DatabaseCompat
import sessions.DatabaseApi
import sessions.TransactionScope
import sessions.TransactionScopeImpl
import sqlite.Database
import transactions.SessionApi
import transactions.TransactionMode

/**
 * Serves both SessionApi and DatabaseApi from one SessionConnection. getDatabase returns that same
 * connection.
 */
internal class DatabaseSession(private val session: SessionConnection) :
  SessionApi,
  DatabaseApi {
  override suspend fun <T> execute(mode: TransactionMode, block: suspend TransactionScope.() -> T): T {
    return runInTransaction(mode, block)
  }

  override suspend fun <T> runWithSession(name: String, block: (SQLiteStatement) -> T): T {
    // `use` closes the prepared connection even when block throws.
    return session.prepare(name).use {
      block(it)
    }
  }

  override fun getDatabase(): Database {
    return session
  }

  override suspend fun checkOpen(): Boolean {
    return session.database.isOpen
  }

  /**
   * setTransactionSuccessful is reached only if block returns normally. endTransaction runs in
   * every case, including when block throws.
   */
  private suspend fun <T> runInTransaction(mode: TransactionMode, block: suspend TransactionScope.() -> T): T {
    val db = session.database
    // State query whose result is not used.
    db.isOpen
    when (mode) {
      TransactionMode.Deferred -> {
        // Begins through the thread session by reflection when both methods are available.
        if (DatabaseCompat.beginMethod != null && DatabaseCompat.sessionMethod != null) {
          // checkNotNull throws IllegalStateException if the reflective call returns null, before
          // any transaction is begun.
          val threadSession = checkNotNull(DatabaseCompat.sessionMethod!!.invoke(db.sqLiteDatabase))
          DatabaseCompat.beginMethod!!.invoke(threadSession, 0, null, 0, null)
        } else {
          // Used when either reflected method is missing.
          db.beginTransaction()
        }
      }
      TransactionMode.Exclusive -> db.beginImmediate()
      // ReadOnly begins the same way as the Deferred fallback.
      TransactionMode.ReadOnly -> db.beginTransaction()
    }
    val result = try {
      val value = TransactionScopeImpl(this@DatabaseSession, 1).block()
      db.setTransactionSuccessful()
      value
    } finally {
      db.endTransaction()
      db.isOpen
    }
    return result
  }
}

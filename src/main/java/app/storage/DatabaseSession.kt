/*
 * Runs Transactor transactions and raw statements over one wrapped connection. execute hands off
 * to runInTransaction, which picks a begin call by mode and runs the block in a
 * TransactionScopeImpl bound to this session. It marks success only when the block returns
 * normally and ends the transaction in every case. runWithSession prepares name as a statement,
 * passes it to the block and closes it afterward. checkOpen reports the database's open flag.
 */
package app.storage

import android.database.sqlite.SQLiteStatement
import framework.FrameworkSQLiteDatabase
import coroutines.RawConnectionAccessor
import room.TransactionScope
import room.TransactionScopeImpl
import driver.SupportSQLiteConnection
import room.Transactor
import room.Transactor.SQLiteTransactionType

/**
 * Serves both Transactor and RawConnectionAccessor from one SupportSQLiteConnection. getDatabase returns that same
 * connection.
 */
internal class DatabaseSession(private val session: SupportSQLiteConnection) :
  Transactor,
  RawConnectionAccessor {
  override suspend fun <T> execute(mode: SQLiteTransactionType, block: suspend TransactionScope.() -> T): T {
    return runInTransaction(mode, block)
  }

  /**
   * use closes the prepared statement after the block, even when the block throws.
   */
  override suspend fun <T> runWithSession(name: String, block: (SQLiteStatement) -> T): T {
    return session.prepare(name).use {
      block(it)
    }
  }

  override fun getDatabase(): FrameworkSQLiteDatabase {
    return session
  }

  override suspend fun checkOpen(): Boolean {
    return session.db.isOpen
  }

  private suspend fun <T> runInTransaction(mode: SQLiteTransactionType, block: suspend TransactionScope.() -> T): T {
    val db = session.db
    // State query whose result is not used.
    db.isOpen
    when (mode) {
      SQLiteTransactionType.Deferred -> {
        // Begins through the thread session by reflection when both methods are available.
        if (FrameworkSQLiteDatabase.beginTransactionMethod != null && FrameworkSQLiteDatabase.getThreadSessionMethod != null) {
          // If the thread session is null, checkNotNull throws IllegalStateException before any
          // transaction has begun.
          val threadSession = checkNotNull(FrameworkSQLiteDatabase.getThreadSessionMethod!!.invoke(db.delegate))
          FrameworkSQLiteDatabase.beginTransactionMethod!!.invoke(threadSession, 0, null, 0, null)
        } else {
          db.beginTransaction()
        }
      }
      SQLiteTransactionType.Exclusive -> db.beginTransactionNonExclusive()
      SQLiteTransactionType.ReadOnly -> db.beginTransaction()
    }
    // Success is marked only if the block returns normally. If the block throws, endTransaction
    // still runs without that mark, so the transaction rolls back and the exception propagates.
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

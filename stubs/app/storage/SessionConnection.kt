// Short name for Room's pooled connection over a framework database (database, prepare).
package app.storage

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import sqlite.Database

open class SessionConnection(db: SQLiteDatabase) : Database(db) {
    val database: Database get() = this

    fun prepare(sql: String): SQLiteStatement = sqLiteDatabase.compileStatement(sql)
}

// Short name for Room's pooled connection over a framework database (database, prepare).
package app.storage

import android.database.sqlite.SQLiteDatabase
import sqlite.Database

open class SessionConnection(db: SQLiteDatabase) : Database(db) {
    val database: Database get() = this

    fun prepare(sql: String): DatabaseConnection = sqLiteDatabase.compileStatement(sql)
}

typealias DatabaseConnection = android.database.sqlite.SQLiteStatement

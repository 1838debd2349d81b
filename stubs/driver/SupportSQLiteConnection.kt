// Short name for Room's SupportSQLiteConnection over a framework database (db, prepare).
package driver

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import framework.FrameworkSQLiteDatabase

open class SupportSQLiteConnection(db: SQLiteDatabase) : FrameworkSQLiteDatabase(db) {
    val db: FrameworkSQLiteDatabase get() = this

    fun prepare(sql: String): SQLiteStatement = delegate.compileStatement(sql)
}

// Short name for androidx.sqlite's FrameworkSQLiteDatabase (hands on to the SQLiteDatabase it wraps).
package sqlite

import android.database.sqlite.SQLiteDatabase

open class Database(@JvmField val sqLiteDatabase: SQLiteDatabase) {
    val isOpen: Boolean get() = sqLiteDatabase.isOpen

    fun beginTransaction() = sqLiteDatabase.beginTransaction()

    fun beginImmediate() = sqLiteDatabase.beginTransactionNonExclusive()

    fun setTransactionSuccessful() = sqLiteDatabase.setTransactionSuccessful()

    fun endTransaction() = sqLiteDatabase.endTransaction()
}

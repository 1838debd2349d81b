// Short name for androidx.sqlite's FrameworkSQLiteDatabase (hands on to the SQLiteDatabase it wraps), with its
// reflected framework members (SQLiteDatabase.getThreadSession, SQLiteSession.beginTransaction).
package framework

import android.database.sqlite.SQLiteDatabase
import java.lang.reflect.Method

/**
 * Unlike androidx.sqlite's class, this stub implements no SupportSQLiteDatabase and exposes its
 * wrapped database as a public field.
 */
open class FrameworkSQLiteDatabase(@JvmField val delegate: SQLiteDatabase) {
    val isOpen: Boolean get() = delegate.isOpen

    fun beginTransaction() = delegate.beginTransaction()

    fun beginTransactionNonExclusive() = delegate.beginTransactionNonExclusive()

    fun setTransactionSuccessful() = delegate.setTransactionSuccessful()

    fun endTransaction() = delegate.endTransaction()

    companion object {
        @JvmField val getThreadSessionMethod: Method? = runCatching {
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
        }.getOrNull()

        @JvmField val beginTransactionMethod: Method? = runCatching {
            getThreadSessionMethod!!.returnType.getDeclaredMethod(
                "beginTransaction", Int::class.javaPrimitiveType, android.database.sqlite.SQLiteTransactionListener::class.java,
                Int::class.javaPrimitiveType, android.os.CancellationSignal::class.java
            ).apply { isAccessible = true }
        }.getOrNull()
    }
}

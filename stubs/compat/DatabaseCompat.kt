// Short name for androidx.sqlite's framework reflection holder (SQLiteDatabase.getThreadSession, SQLiteSession.beginTransaction).
package compat

import android.database.sqlite.SQLiteDatabase
import java.lang.reflect.Method

object DatabaseCompat {
    @JvmField val sessionMethod: Method? = runCatching {
        SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
    }.getOrNull()

    @JvmField val beginMethod: Method? = runCatching {
        sessionMethod!!.returnType.getDeclaredMethod(
            "beginTransaction", Int::class.javaPrimitiveType, android.database.sqlite.SQLiteTransactionListener::class.java,
            Int::class.javaPrimitiveType, android.os.CancellationSignal::class.java
        ).apply { isAccessible = true }
    }.getOrNull()
}

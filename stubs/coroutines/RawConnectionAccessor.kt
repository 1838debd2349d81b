// Short name for Room's RawConnectionAccessor (the raw connection's database; the session's other members are Transactor's).
package coroutines

import framework.FrameworkSQLiteDatabase

interface RawConnectionAccessor {
    fun getDatabase(): FrameworkSQLiteDatabase
}

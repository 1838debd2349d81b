// Short name for androidx.collection's MutableScatterSet/Map as the snapshot observer uses it (a = add, m = set).
package p

open class f0_2 : HashMap<Any?, Any?>() {
    fun a(value: Any?): Boolean = put(value, value) == null

    fun m(key: Any?, value: Any?) {
        put(key, value)
    }
}

// Short name for a1.f0_2, a runtime object whose z(value) records a value (plain no-op).
package app.core

open class f0_2 {
    open fun z(value: Any?) {}
}

// Short name for kotlin.jvm.functions.Function0 as the runtime package uses it (used from Kotlin only).
package app.core

typealias j0_2 = () -> Any?

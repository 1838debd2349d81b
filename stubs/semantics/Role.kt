// Short name for androidx.compose.ui.semantics.Role, a value class whose constants Java can't read (boxed; hands on to it).
package semantics

object Role {
    @JvmField val Button: Any = androidx.compose.ui.semantics.Role.Button
}

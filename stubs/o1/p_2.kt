// Short name for a androidx.compose.ui.Modifier.Node subclass.
package o1

abstract class p_2 : androidx.compose.ui.Modifier.Node()

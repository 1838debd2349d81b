// Short name for androidx.compose.ui.input.key.KeyEvent_androidKt (the owner of isCtrlPressed).
package g2

object c_2

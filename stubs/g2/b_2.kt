// Short name for androidx.compose.ui.input.key.KeyEvent (boxed; a = the android KeyEvent).
package g2

class b_2(@JvmField val a: android.view.KeyEvent)

// Short name for foundation RoundedCornerShape (a Shape; hands on to the real one).
package f0

import androidx.compose.ui.graphics.Shape

class d_2(shape: Shape) : Shape by shape

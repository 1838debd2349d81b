// Short name for foundation RoundedCornerShape (a Shape; hands on to the real one).
package shapes

import androidx.compose.ui.graphics.Shape

class CornerShape(shape: Shape) : Shape by shape

// Short name for androidx.compose.ui.text.MultiParagraph paint (its canvas and colour as the callers hold them; hands on to it).
package text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.style.TextDecoration

object MultiParagraph {
    /**
     * Anything but a MultiParagraph, null included, paints nothing here and raises no error.
     */
    @JvmStatic
    fun paint(paragraphs: Any?, canvas: graphics.Canvas, brush: Brush, alpha: Float, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) {
        (paragraphs as? androidx.compose.ui.text.MultiParagraph)?.paint(canvas.canvas, brush, alpha, shadow, decoration, drawStyle)
    }

    @JvmStatic
    fun paint(paragraphs: Any?, canvas: graphics.Canvas, color: Long, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) {
        (paragraphs as? androidx.compose.ui.text.MultiParagraph)?.paint(canvas.canvas, Color(color.toULong()), shadow, decoration, drawStyle)
    }
}

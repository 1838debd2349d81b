// Short name for a DrawScope block (Function1 over the DrawScope; hands on to the block given).
package app.graphics

import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawScopeBlock(@JvmField val block: DrawScope.() -> Unit)

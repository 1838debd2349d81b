// Readable name for foundation-layout ColumnScopeInstance (hands on to it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

object StackScope : ColumnScope by ColumnScopeInstance

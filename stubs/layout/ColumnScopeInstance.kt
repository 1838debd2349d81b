// Short name for foundation-layout ColumnScopeInstance, internal there (hands on to it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.ColumnScope

object ColumnScopeInstance : ColumnScope by androidx.compose.foundation.layout.ColumnScopeInstance

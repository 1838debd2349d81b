// Short name for the font family resolver's TypefaceRequestCache, internal there (get(request) = the resolved typeface state).
package font

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

open class TypefaceRequestCache {
    open fun get(request: TypefaceRequest): State<Any?> = mutableStateOf(null)
}

// Short name for androidx.compose.runtime.MutableFloatState, see app.core.t1_2.
package a1

class t1_2(value: Float) : app.core.t1_2(value)

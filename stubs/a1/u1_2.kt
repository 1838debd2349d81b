// Short name for androidx.compose.runtime.MutableIntState, see app.core.u1_2.
package a1

class u1_2(value: Int) : app.core.u1_2(value)

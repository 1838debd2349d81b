// Readable name for androidx.compose.runtime.internal.ComposableLambda (the holders are i1.f_2).
package composable

interface ComposableLambda : androidx.compose.runtime.internal.ComposableLambda

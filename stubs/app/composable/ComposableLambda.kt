// Readable name for androidx.compose.runtime.internal.ComposableLambda (the holders are i1.f_2).
package app.composable

interface ComposableLambda : androidx.compose.runtime.internal.ComposableLambda

// Readable name for androidx.compose.runtime.internal.ComposableLambdaImpl (see i1.f_2).
package composable

class ComposableBody(key: Int, block: Any, tracked: Boolean) : i1.f_2(key, block, tracked)

// Readable name for androidx.compose.runtime.internal.ComposableLambdaImpl (see i1.f_2).
package i1

class ComposableLambdaHolder(key: Int, block: Any, tracked: Boolean) : f_2(key, block, tracked)

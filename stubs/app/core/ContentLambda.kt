// Readable name for androidx.compose.runtime.internal.ComposableLambdaImpl (see i1.f_2).
package app.core

class ContentLambda(key: Int, block: Any, tracked: Boolean) : i1.f_2(key, block, tracked)

// Readable name for androidx.compose.runtime.internal.ComposableLambdaKt: create = rememberComposableLambda.
package app.composable

import androidx.compose.runtime.Composer

object ComposableLambdas {
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): i1.f_2 = i1.l_2.c(key, block, composer)
}

// Readable name for androidx.compose.runtime.internal.ComposableLambdaKt: remember = rememberComposableLambda.
package app.core

import androidx.compose.runtime.Composer

object LambdaFactory {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): i1.f_2 = i1.l_2.c(key, block, composer)
}

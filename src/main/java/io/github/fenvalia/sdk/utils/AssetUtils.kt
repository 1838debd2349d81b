package io.github.fenvalia.sdk.utils

import android.content.Context
import java.io.File

object AssetUtils {
    /** Copies the engine's geo data files from the assets into filesDir, once. */
    fun copyAssets(context: Context) {
        val names = runCatching { context.assets.list("") }.getOrNull().orEmpty()
        for (name in names) {
            if (!name.endsWith(".dat")) continue
            val target = File(context.filesDir, name)
            if (target.exists()) continue
            runCatching {
                context.assets.open(name).use { input -> target.outputStream().use { input.copyTo(it) } }
            }
        }
    }
}

/*
 * Binds a context and the shared configs state to moveConfig, giving a two-argument function value
 * that list rows can call.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import app.config.ServerConfig
import app.settings.ConnectionScreens.moveConfig
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class MoveConfigAction(
    private val context: Context,
    private val configsState: MutableState<List<ServerConfig>>
) : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "moveConfig",
    "ServersScreen\$moveConfig(Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lcom/welmero/xoranetapp/data/ServerConfig;I)V",
    0
), (ServerConfig, Int) -> Unit {

    /**
     * Forwards the config and index to moveConfig along with the captured context and configs
     * state.
     */
    override fun invoke(config: ServerConfig, index: Int) {
        moveConfig(context, configsState, config, index)
    }

}

/*
 * One class serves two unrelated callbacks, chosen by kind. Its constructor slots are typed Any
 * and are cast in invoke to what that branch needs. Kind 0 reads them as context, scope, dialog
 * flag, input text, selected config and snackbar host, and reads the item as a ServerConfig. Other
 * kinds read them as placeables, measurables, measure scope, width and height refs and row policy,
 * and read the item as a placement scope.
 */
package app.settings

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.layout.Placeable.PlacementScope as LayoutContext
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import placement.RowLayout
import layout.RowMeasurePolicy
import app.config.ConfigStore
import app.config.ServerConfig

// Kind 0 applies a chosen server config; any other kind places the measured child items.
class ServersScreenLambda(
  private val context: Any,
  private val scope: Any,
  private val serversState: Any,
  private val listState: Any,
  private val configState: Any,
  private val snackbarHostState: Any,
  private val kind: Int,
) : (Any) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(item: Any) {
    // Values of the wrong types for the kind fail here with ClassCastException, not when the
    // object is built.
    when (kind) {
      0 -> {
        val context = context as Context
        val scope = scope as CoroutineScope
        val dialogState = serversState as MutableState<Boolean>
        val inputState = listState as MutableState<String>
        val selectedState = configState as MutableState<ServerConfig?>
        val snackbarHostState = snackbarHostState as SnackbarHostState
        val config = item as ServerConfig
        dialogState.value = false
        inputState.value = ""
        // The id is stored before the in-memory selection changes. The snackbar is launched in
        // scope, so invoke returns before it shows.
        ConfigStore.setSelectedConfig(context, config.id)
        selectedState.value = config
        scope.launch { showSelectedConfig(snackbarHostState, context, config) }
      }
      else -> {
        val items = context as Array<Placeable>
        val measures = scope as List<*>
        val measureScope = serversState as MeasureScope
        val width = listState as kotlin.jvm.internal.Ref.IntRef
        val height = configState as kotlin.jvm.internal.Ref.IntRef
        val spacing = snackbarHostState as RowMeasurePolicy
        val layoutContext = item as LayoutContext
        // i indexes measures in step with items, so measures needs at least as many entries as
        // items. Width and height are read from their refs at placement time.
        var i = 0
        for (rowItem in items) {
          RowLayout.place(
            layoutContext,
            rowItem,
            measures[i] as Measurable,
            measureScope.layoutDirection,
            width.element,
            height.element,
            spacing.verticalAlignment,
          )
          i++
        }
      }
    }
  }
}

// The chosen config's name, as selectConfig shows it.
internal suspend fun showSelectedConfig(snackbarHostState: SnackbarHostState, context: Context, config: ServerConfig) {
  snackbarHostState.showSnackbar(ConfigStore.displayName(config))
}

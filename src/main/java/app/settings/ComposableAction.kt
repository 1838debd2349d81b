/*
 * Dispatches one two-argument callback type on an id chosen at construction, with arg1 and arg2
 * holding whatever that branch needs. Id 0 launches a LatencyProbe on a coroutine scope for a
 * server and its latency. Every other id takes a Composer and a changed-bits int and emits
 * content. Ids 1 and 4 build a layout node by hand and run their content inside it: a row with
 * button minimum size and padding, or a top-start box. Id 3 draws a box with a background, and the
 * remaining ids forward to a content lambda with a text style or a receiver scope.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package app.settings

import ui.ComposedModifierKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.config.ServerConfig
import app.latency.ui.LatencyProbe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import app.render.SpatialState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp

/** Two-argument callbacks: kind 0 stores a latency result, the other kinds emit composable content. */
class ComposableAction(
    private val id: Int,
    private val arg1: Any?,
    private val arg2: Any?,
) : (Any?, Any?) -> Any? {
  override fun invoke(first: Any?, second: Any?): Any? {
    when (id) {
      0 -> {
        val server = first as ServerConfig
        val latency = second as Long?
        (arg1 as CoroutineScope).launch(
            block = { LatencyProbe(arg2 as MutableState<Any?>, server, latency, 3).invoke(this) })
      }
      1 -> {
        val composer = first as androidx.compose.runtime.Composer
        val changed = (second as Number).toInt()
        // The first argument is true unless the low two bits of changed equal 2. For example,
        // changed 6 gives 6 and 3 = 2, so the group may skip, while changed 0 requests execution.
        // When it skips, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          val minWidth = androidx.compose.material3.ButtonDefaults.MinWidth.value
          val minHeight = androidx.compose.material3.ButtonDefaults.MinHeight.value
          // Minimum size comes from ButtonDefaults, and because padding follows defaultMinSize,
          // the padding in arg1 counts toward that minimum.
          val modifier = androidx.compose.ui.Modifier.defaultMinSize(minWidth.dp, minHeight.dp).padding(arg1 as PaddingValues)
          val arrangement = androidx.compose.foundation.layout.Arrangement.Center
          val alignment = androidx.compose.ui.Alignment.CenterVertically
          val content = arg2 as Function3<Any?, Any?, Any?, Any?>
          val measurePolicy = layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, 54)
          val keyHash = composer.compositeKeyHashCode.hashCode()
          val locals = composer.currentCompositionLocalMap
          val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
          val factory = node.ComposeUiNode.Constructor
          // startReusableNode, then createNode or useNode, then the Updater writes and endNode
          // must come in this order. The composer keeps this node open between start and end.
          composer.startReusableNode()
          // factory goes to composer.createNode only while composer.inserting is true; otherwise composer.useNode is
          // called.
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          // Updater.set writes a value on insertion and otherwise only when it differs from the
          // last one written.
          runtime.Updater.set(composer, node.ComposeUiNode.SetMeasurePolicy, measurePolicy)
          runtime.Updater.set(composer, node.ComposeUiNode.SetResolvedCompositionLocals, locals)
          val setKeyHash = node.ComposeUiNode.SetCompositeKeyHash
          // The key hash is written when composer.inserting is true or composer.rememberedValue() no longer equals it.
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            s3.a_2.e(keyHash, composer, keyHash, setKeyHash)
          }
          runtime.Updater.set(composer, node.ComposeUiNode.SetModifier, materialized)
          // content runs with RowScopeInstance as its receiver while the node is still open, so
          // whatever it emits becomes children of this node.
          content.invoke(layout.RowScopeInstance.INSTANCE, composer, 6)
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
      }
      2 -> {
        val composer = first as androidx.compose.runtime.Composer
        val changed = (second as Number).toInt()
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // Only bodyLarge of the Typography in arg1 is used. The lambda in arg2 runs with it as
          // the provided text style.
          material.TextKt.ProvideTextStyle((arg1 as androidx.compose.material3.Typography).bodyLarge, arg2 as androidx.compose.runtime.internal.ComposableLambda, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
      }
      3 -> {
        val composer = first as androidx.compose.runtime.Composer
        val changed = (second as Number).toInt()
        val state = arg1 as State<*>
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          val modifier = androidx.compose.ui.Modifier.layoutId("indicator")
          // composer.changed both compares and records the state at this slot, so it must be
          // called once per composition in the same position.
          val stateChanged = composer.changed(state)
          var remembered = composer.rememberedValue()
          // A new IndicatorLambda is built and stored only in these two cases; otherwise the value
          // from composer.rememberedValue() is reused.
          if (stateChanged || remembered == androidx.compose.runtime.Composer.Empty) {
            remembered = ProgressLambda(state as androidx.compose.runtime.State<*>, 3)
            composer.updateRememberedValue(remembered)
          }
          // layoutId lets the parent layout find this box as indicator. Remembering the
          // graphics-layer lambda keeps its identity stable across recompositions until the state
          // changes.
          layout.BoxKt.Box(
              foundation.BackgroundKt.background(
                  graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, remembered as (Any?) -> Any?),
                  (arg2 as NavigationBarItemColors).selectedIndicatorColor.value.toLong(),
                  material.ShapesKt.getValue(material.ShapeKeyTokens.CornerFull, composer),
              ),
              composer,
              0,
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      4 -> {
        val composer = first as androidx.compose.runtime.Composer
        val changed = (second as Number).toInt()
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          val content = arg1 as androidx.compose.runtime.internal.ComposableLambda
          val scope = arg2 as ExposedDropdownMenuBoxScope
          // Content is aligned TopStart, and false turns off propagation of minimum constraints to
          // children.
          val measurePolicy = layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
          val keyHash = composer.compositeKeyHashCode.hashCode()
          val locals = composer.currentCompositionLocalMap
          // A plain Modifier, so this box gets no size, padding or other modifiers of its own.
          val materialized = ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier)
          val factory = node.ComposeUiNode.Constructor
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          runtime.Updater.set(composer, node.ComposeUiNode.SetMeasurePolicy, measurePolicy)
          runtime.Updater.set(composer, node.ComposeUiNode.SetResolvedCompositionLocals, locals)
          val setKeyHash = node.ComposeUiNode.SetCompositeKeyHash
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            s3.a_2.e(keyHash, composer, keyHash, setKeyHash)
          }
          runtime.Updater.set(composer, node.ComposeUiNode.SetModifier, materialized)
          // Children emitted by content get the ExposedDropdownMenuBoxScope from arg2 as receiver
          // and land inside this box.
          content.invoke(scope, composer, 6)
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
      }
      5 -> {
        val composer = first as androidx.compose.runtime.Composer
        val changed = (second as Number).toInt()
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          (arg1 as androidx.compose.runtime.internal.ComposableLambda).invoke(arg2 as TooltipScope, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
      }
      6 -> {
        val composer = first as androidx.compose.runtime.Composer
        val changed = (second as Number).toInt()
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          (arg1 as Function3<Any?, Any?, Any?, Any?>).invoke(arg2 as SpatialState, composer, 6)
        } else {
          composer.skipToGroupEnd()
        }
      }
      else -> {
        // Every id outside 0 to 6 lands here, so arg2 must be a RowScope or the cast throws.
        val composer = first as androidx.compose.runtime.Composer
        val changed = (second as Number).toInt()
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          (arg1 as Function3<Any?, Any?, Any?, Any?>).invoke(arg2 as RowScope, composer, 6)
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
    // Every branch returns Unit, including id 0, whose launched job is discarded.
    return Unit
  }
}

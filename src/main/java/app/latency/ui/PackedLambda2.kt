/*
 * Implements several two-argument callbacks in one class; kind picks the body, and first and
 * second are cast to its types. Most kinds are composable bodies that receive a Composer and
 * changed flags and skip when the flags and the composer allow it. They forward to a navigation
 * destination, a saveable state provider, a reusable group, a Box or stored content.
 * ConnectionContent wraps kind 0 in rememberComposableLambda to show a dialog destination for its
 * entry. Kind 6 is a layer draw callback, and the last branch reacts to semantics nodes for
 * content capture.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.latency.ui

import node.LayoutNodeKt
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

// Several two-argument lambdas merged into one class; `kind` selects the body.
class PackedLambda2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * The flags argument is ignored; only kind, first and second are stored.
     */
    constructor(first: Any?, flags: Int, kind: Int, second: Any?) : this(kind, first, second)

    /**
     * Stores the scope as first and the entry as second, which matches what kind 3 casts them to.
     */
    constructor(entry: androidx.navigation.NavBackStackEntry, scope: AnimatedContentScope) : this(3, scope, entry)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as androidx.compose.runtime.Composer
            val i = p2 as Int
            // The body is bypassed only when the low two bits of i equal 2 and composer.skipping is
            // true; then composer.skipToGroupEnd() runs. For example, i = 6 has low bits 2, while i = 7 has low
            // bits 3 and always runs the body.
            if ((i and 3) != 2 || !composer.skipping) {
                val content = first as DialogNavigator.Destination
                val it = second as androidx.navigation.NavBackStackEntry
                // The destination's stored p function receives the entry with changed flags 0.
                content.p.invoke(it, composer, 0)
                Unit
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        }
        1 -> {
            val composer = p1 as androidx.compose.runtime.Composer
            val connectedNodes = first as List<*>
            val interfaceGroups = second as Collection<*>
            // runtime.RecomposeScopeImplKt.updateChangedFlags(1) supplies the final argument; p2 is not read in this branch.
            val changed = runtime.RecomposeScopeImplKt.updateChangedFlags(1)
            // connectedNodes and interfaceGroups go to PopulateVisibleList unchanged.
            navigation.DialogHostKt.PopulateVisibleList(connectedNodes, interfaceGroups, composer, changed)
            Unit
        }
        2 -> {
            val composer = p1 as androidx.compose.runtime.Composer
            val i = p2 as Int
            if ((i and 3) != 2 || !composer.skipping) {
                val line = first as SaveableStateHolder
                val content = second as androidx.compose.runtime.internal.ComposableLambda
                // The content is wrapped in a SaveableStateProvider for the holder with changed
                // flags 0, so that holder keeps the content's saveable state.
                navigation.NavBackStackEntryProviderKt.SaveableStateProvider(line, content, composer, 0)
                Unit
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        }
        3 -> {
            val composer = p1 as androidx.compose.runtime.Composer
            val i = p2 as Int
            // entry is cast before the skip test, so a wrong type throws even when the body would
            // be skipped.
            val entry = second as androidx.navigation.NavBackStackEntry
            if ((i and 3) != 2 || !composer.skipping) {
                val state = first as AnimatedContentScope
                // The entry's destination field b must be a ComposeNavigator.Destination. Its o
                // content receives the animated scope, the entry and flags 0.
                val destination = entry.b
                (destination as ComposeNavigator.Destination).o.h(state, entry, composer, 0)
                Unit
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        }
        4 -> {
            val composer = p1 as androidx.compose.runtime.Composer
            val i = p2 as Int
            // Here composer.shouldExecute receives the same low-bits test and bit 0 of i; when it returns
            // false, composer.skipToGroupEnd() runs.
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                val shape = first as l2.c0_2
                val active = shape.g.value as Boolean
                val content = second as ((androidx.compose.runtime.Composer, Int) -> Unit)
                // The group is keyed 207 with active as its object key. changed records whether
                // active differs from the value the composer remembered.
                composer.startReusableGroup(207, active)
                val changed = composer.changed(active)
                // When active is true, the content composes normally. When it is false, the
                // group's contents are deactivated up to the group's end instead of being
                // composed.
                if (active) {
                    content(composer, 0)
                } else {
                    composer.deactivateToEndGroup(changed)
                }
                composer.endReusableGroup()
                Unit
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        }
        5 -> {
            val composer = p1 as androidx.compose.runtime.Composer
            val modifier = first as androidx.compose.ui.Modifier
            val content = second as ((androidx.compose.runtime.Composer, Int) -> Unit)
            val changed = runtime.RecomposeScopeImplKt.updateChangedFlags(1)
            // Box receives the modifier and the content with flags from updateChangedFlags(1). p2
            // is ignored here, as in kinds 1 and 7.
            layout.BoxKt.Box(modifier, content, composer, changed)
            Unit
        }
        6 -> {
            val densityInfo = p1 as graphics.Canvas
            val layoutConstraints = p2 as GraphicsLayer
            val node = first as node.NodeCoordinator
            val layoutNode = node.layoutNode
            // Only when layoutNode.isPlaced() holds are drawBlockCanvas and drawBlockParentLayer stored and the observer run; lastLayerDrawingWasSkipped ends false after
            // that path and true otherwise.
            if (layoutNode.isPlaced()) {
                node.drawBlockCanvas = densityInfo
                node.drawBlockParentLayer = layoutConstraints
                // observeReads runs the block held in second with node as the scope. Snapshot
                // reads made while drawing are recorded against node, and changes to them are
                // reported through the n2.c_2.d callback.
                val snapshotObserver = (LayoutNodeKt.requireOwner(layoutNode) as platform.AndroidComposeView).snapshotObserver
                val append = n2.c_2.d
                val hideContent = second as n2.b1_2
                snapshotObserver.observer.observeReads(node, append, hideContent)
                node.lastLayerDrawingWasSkipped = false
            } else {
                node.lastLayerDrawingWasSkipped = true
            }
            Unit
        }
        7 -> {
            val composer = p1 as androidx.compose.runtime.Composer
            val shape = first as platform.AndroidComposeView
            val content = second as ((androidx.compose.runtime.Composer, Int) -> Unit)
            val changed = runtime.RecomposeScopeImplKt.updateChangedFlags(1)
            // The stored content runs with flags from updateChangedFlags(1) in place of p2.
            content(composer, changed)
            Unit
        }
        else -> {
            val i = p1 as Int
            val intervalMs = p2 as semantics.SemanticsNode
            val deviceInfo = second as contentcapture.AndroidContentCaptureManager
            val appManager = first as platform.SemanticsNodeCopy
            val baseHeight = appManager.children
            // deviceInfo.updateBuffersOnAppeared runs, followed by boundsUpdateChannel.trySend(Unit), only when baseHeight.contains rejects
            // intervalMs.id.
            if (!(baseHeight.contains(intervalMs.id))) {
                // i and the semantics node are passed to updateBuffersOnAppeared before the bounds
                // channel is signalled.
                deviceInfo.updateBuffersOnAppeared(i, intervalMs)
                // trySend does not suspend; if the channel cannot take the Unit, the failed result
                // is dropped.
                deviceInfo.boundsUpdateChannel.trySend(Unit)
            }
            Unit
        }
    }
}

/*
 * Implements several single-argument callbacks in one class; kind picks the body, and first,
 * second and third are cast to that body's types. ConnectionContent builds kind 0 and registers it
 * with DisposableEffect, so it runs when the effect starts. It adds the back-stack entry to the
 * shared list and returns the VpnControlStrip value built from navigator, entry and list as the
 * effect's result. Other kinds set a graphics layer's alpha, scale and origin, pick an animation's
 * transform origin, find a drop target during a node traversal, or filter candidates during a
 * focus search.
 */
package app.latency.ui

import node.DelegatableNodeKt
import androidx.compose.runtime.State
import androidx.compose.ui.node.TraversableNode
import androidx.navigation.compose.DialogNavigator
import animation.ExitTransition
import graphics.GraphicsLayerScope
import graphics.TransformOrigin
import kotlin.jvm.internal.Ref
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.animation.EnterExitState

// Several single-argument lambdas merged into one class; `kind` selects the body.
class PackedLambda1(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds the focus-search filter: target is the starting node, root supplies rootFocusNode and
     * filter decides the remaining nodes. Kind 5 falls into the else branch.
     */
    constructor(target: focus.FocusTargetNode, root: focus.FocusOwnerImpl, filter: (focus.FocusTargetNode) -> Boolean) : this(target, root, filter, 5)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val entryList = first as androidx.compose.runtime.snapshots.SnapshotStateList<androidx.navigation.NavBackStackEntry>
                val entry = second as androidx.navigation.NavBackStackEntry
                entryList.add(entry)
                val navigator = third as DialogNavigator
                VpnControlStrip(navigator, entry, entryList, 0)
            }
            1 -> {
                val isPinned = first as androidx.compose.runtime.snapshots.SnapshotStateList<*>
                val visibleKeys = third as androidx.compose.runtime.snapshots.SnapshotStateList<*>
                VpnControlStrip(isPinned, second, visibleKeys)
            }
            2 -> {
                // Each property falls back to 1f when its state is null; a null origin state falls
                // back to TransformOrigin.Center.
                val layer = p1 as GraphicsLayerScope
                // Alpha comes from first and scale comes from second. scaleX and scaleY read the
                // same state, so the scaling is uniform.
                val scale = second as State<Float>?
                val alpha = first as State<Float>?
                layer.scope.alpha = alpha?.value ?: 1f
                layer.scope.scaleX = scale?.value ?: 1f
                layer.scope.scaleY = scale?.value ?: 1f
                val transformOrigin = third as State<TransformOrigin>?
                val origin = if (transformOrigin != null) transformOrigin.value.a else TransformOrigin.Center
                layer.setTransformOrigin(origin)
                Unit
            }
            3 -> {
                val size = p1 as EnterExitState
                val size2 = (second as animation.EnterTransition).data
                val minimumSize = third as ExitTransition
                // Ordinals follow EnterExitState: 0 is PreEnter, 1 is Visible and 2 is PostExit.
                // Before entering, the enter transition's scale origin wins and the exit one is
                // the fallback. After exit the order flips, and while visible the origin stored in
                // first is used.
                val origin = when (size.ordinal) {
                    0 -> size2.scale?.let { TransformOrigin(it.transformOrigin) } ?: minimumSize.data.scale?.let { TransformOrigin(it.transformOrigin) }
                    1 -> first as TransformOrigin?
                    2 -> minimumSize.data.scale?.let { TransformOrigin(it.transformOrigin) } ?: size2.scale?.let { TransformOrigin(it.transformOrigin) }
                    else -> {
                        m8.g_2.o()
                        return null
                    }
                }
                // A null origin becomes TransformOrigin.Center, so this branch yields a TransformOrigin for ordinals 0 to 2.
                TransformOrigin(origin?.a ?: TransformOrigin.Center)
            }
            4 -> {
                val node = p1 as TraversableNode
                val dropTarget = node as draganddrop.DragAndDropNode
                val root = second as draganddrop.DragAndDropNode
                // Only nodes that the owning AndroidComposeView's drag-and-drop manager lists as
                // interested targets are tested against the event position.
                if (((DelegatableNodeKt.requireOwner(root) as platform.AndroidComposeView).getDragAndDropManager() as draganddrop.AndroidDragAndDropManager).interestedTargets.contains(dropTarget)) {
                    val event = third as DragAndDropEvent
                    val position = draganddrop.DragAndDrop_androidKt.getPositionInRoot(event)
                    if (draganddrop.DragAndDropNodeKt.contains(dropTarget, position)) {
                        // The first interested node that contains the position is stored in the
                        // shared ref, and the traversal is cancelled, so later descendants are
                        // never checked. If no node matches, the ref keeps whatever it held
                        // before.
                        val match = first as Ref.ObjectRef<Any?>
                        match.element = node
                        TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
                    } else {
                        TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                    }
                } else {
                    TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                }
            }
            else -> {
                val target = p1 as focus.FocusTargetNode
                // The starting target itself is rejected with false.
                if (target == first) {
                    false
                } else if (target == (second as focus.FocusOwnerImpl).rootFocusNode) {
                    // Reaching rootFocusNode reports the message and yields null instead of a
                    // Boolean.
                    m8.g_2.h("Focus search landed at the root.")
                    null
                } else {
                    // Any other node is decided by the filter; a non-Boolean result makes the cast
                    // throw.
                    val accepted = (third as (Any?) -> Any?)(target)
                    accepted as Boolean
                }
            }
        }
    }
}

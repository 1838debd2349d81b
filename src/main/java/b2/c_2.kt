/*
 * Implements a one-argument function object whose behaviour is picked by the selector a, with b
 * holding the value it works on. invoke casts b and its argument to the types the chosen branch
 * expects, so a selector paired with the wrong captured type fails with a ClassCastException at
 * the cast. The branches cover vector invalidation, navigation entry rewriting and saved-state
 * restore, coroutine and future cancellation, alignment-line collection, window-inset rulers,
 * input-connection bookkeeping, graphics-layer setup, color conversion, drag-and-drop traversal
 * and element-to-string conversion. Both fields are immutable, so every effect lands on the
 * captured object, the argument or shared objects reached from them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b2

import node.DelegatableNodeKt
import vector.GroupComponent
import vector.VNode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.CancellationSignal

import layout.WindowInsetsRulersImpl
import layout.WindowInsetsRulers_androidKt
import layout.WindowWindowInsetsAnimationValues

import input.NullableInputConnectionWrapper
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.RectRulers
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import o2.k1_2
import platform.GlobalSnapshotManager
import platform.GraphicsLayerOwnerLayer
import platform.InputMethodSession

import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.collection.MutableIntSet
import androidx.collection.ScatterMap
import androidx.collection.ScatterSet

import android.os.Parcelable
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.datastore.core.StorageConnection

// Function object whose body is selected by [a]; [b] holds the captured value.
class c_2(@JvmField val b: Any?, @JvmField val a: Int) : (Any?) -> Any? {

    /**
     * Fixes the selector at 1, so invoke treats b as the Navigator and its argument as a back
     * stack entry.
     */
    constructor(target: navigation.Navigator, options: navigation.NavOptions?) : this(target, 1)

    /**
     * Fixes the selector at 20, so invoke treats b as the SizeModifierNode and its argument as a
     * transition segment when building the size spring.
     */
    constructor(target: animation.SizeModifierNode, size: Long) : this(target as Any?, 20)

    /**
     * Any selector outside 0 to 28, for example 29 or -1, falls through to the final else branch,
     * which casts b to v2.j and the argument to a SemanticsPropertyReceiver.
     */
    override fun invoke(arg: Any?): Any? {
        return when (a) {
            0 -> run {
                // Marks the tint for the argument node first, then notifies the optional
                // invalidate listener with the same node; with no listener only the tint is
                // marked.
                val owner = arg as VNode
                val target = b as GroupComponent
                target.markTintForVNode(owner)
                val callback = target.invalidateListener
                callback?.invoke(owner)
                Unit
            }
            // Returns null when the entry has no destination or the navigator returns null,
            // returns the same entry when the navigator hands back an equal destination, and
            // otherwise builds a new entry for the returned destination.
            1 -> run {
                val owner = arg as androidx.navigation.NavBackStackEntry
                val target = b as navigation.Navigator
                val destination = owner.destination
                var result: Any? = null
                if (destination != null) {
                    owner.arguments
                    val newDestination = target.navigate(destination)
                    if (newDestination != null) {
                        if (newDestination == destination) {
                            result = owner
                        } else {
                            val state = target.state
                            // Default arguments of the new destination are merged into the old
                            // entry's arguments, and the new entry reuses the controller's
                            // context, host lifecycle state and view model.
                            val args = newDestination.addInDefaultArgs(owner.arguments)
                            val controller = state.navController
                            result = androidx.navigation.NavBackStackEntry.create(androidx.navigation.internal.NavContext(controller.context), newDestination, args, controller.hostLifecycleState, controller.viewModel)
                        }
                    }
                }
                result
            }
            2 -> run {
                // A null bundle leaves the target untouched and returns it unchanged.
                val owner = arg as Bundle?
                val target = a7.b_2.e(b as Context)
                if (owner != null) {
                    // The class loader is set before any parcelable is read from the bundle, so
                    // the stored entries are unparceled with the target's loader.
                    owner.classLoader = target.a_3.classLoader
                    target.d = owner.getBundle("android-support-nav:controller:navigatorState")
                    target.e = owner.getParcelableArray("android-support-nav:controller:backStack")
                    // Saved back stacks are cleared before refilling, so ids from an earlier
                    // restore do not survive next to the new ones.
                    target.n.clear()
                    val backStackDestIds = owner.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = owner.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Destination ids and string ids are paired by position, so the third
                    // destination id maps to the third string; this relies on backStackIds having
                    // at least as many entries as backStackDestIds.
                    if (backStackDestIds != null && backStackIds != null) {
                        var index = 0
                        for (id in backStackDestIds) {
                            target.m.put(id, backStackIds[index])
                            index++
                        }
                    }
                    val backStackStates = owner.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackStates != null) {
                        for (id1 in backStackStates) {
                            // Each saved back stack id has its own parcelable array stored under
                            // the shared key prefix followed by that id; ids without an array are
                            // skipped.
                            val parcelableArray = owner.getParcelableArray("android-support-nav:controller:backStackStates:" + id1)
                            if (parcelableArray != null) {
                                val backStack = ArrayDeque<Parcelable>(parcelableArray.size)
                                var index1 = 0
                                while (index1 < parcelableArray.size) {
                                    val parcelable = try {
                                        parcelableArray[index1]
                                    } catch (e: ArrayIndexOutOfBoundsException) {
                                        m8.g_2.n(e.message)
                                        // This return leaves invoke itself, so a failed read
                                        // aborts the whole restore with null instead of returning
                                        // the target.
                                        return null
                                    }
                                    index1++
                                    backStack.addLast(parcelable as Parcelable)
                                }
                                target.n.put(id1, backStack)
                            }
                        }
                    }
                    // Bundle.getBoolean yields false when the key is absent, so a bundle without
                    // this entry counts as not handled.
                    target.f = owner.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                target
            }
            // Cancels the pending pointer continuation with the given cause, which may be null,
            // then clears the field so the same continuation is not cancelled or resumed again.
            3 -> run {
                val target = b as pointer.PointerEventHandlerCoroutine
                val owner = arg as Throwable?
                val continuation = target.pointerAwaiter
                continuation?.cancel(owner)
                target.pointerAwaiter = null
                Unit
            }
            4 -> run {
                val target = b as core.DataStoreImpl
                val owner = arg as Throwable?
                if (owner != null) {
                    // Only a failure cause is published, as a Final state wrapping the throwable;
                    // a null cause leaves the cache as it is.
                    target.inMemoryCache.tryUpdate(core.Final(owner))
                }
                // The value is read and closed only when storageConnectionDelegate._value is not UNINITIALIZED_VALUE.
                if (target.storageConnectionDelegate._value !== UNINITIALIZED_VALUE) (target.storageConnectionDelegate.value as StorageConnection<*>).close()
                // A null cause still reaches the close step above, so the connection is closed
                // whether completion failed or not.
                Unit
            }
            5 -> run {
                val owner = arg as node.AlignmentLinesOwner
                val target = b as node.AlignmentLines
                // Nodes whose placeOrder() is Int.MAX_VALUE contribute nothing.
                if (owner.placeOrder() != Int.MAX_VALUE) {
                    // Children are laid out first when the owner's lines are dirty, so the map
                    // read below holds current positions.
                    if (owner.alignmentLines().dirty) {
                        owner.layoutChildren()
                    }
                    for (entry in owner.alignmentLines().alignmentLineMap.entries) {
                        // Lines measured by the owner itself are added against its inner
                        // coordinator, with each position converted to Int.
                        node.AlignmentLines.addAlignmentLine(target, entry.key as AlignmentLine, (entry.value as Number).toInt(), owner.innerCoordinator())
                    }
                    var nd = owner.innerCoordinator().wrappedBy
                    // Walks from the parent of owner.innerCoordinator() upward through wrappedBy, stopping at target.alignmentLinesOwner's
                    // innerCoordinator(). Each node on the way adds its own entries.
                    while (nd != (target.alignmentLinesOwner as node.AlignmentLinesOwner).innerCoordinator()) {
                        for (k in target.alignmentLinesMap(nd).keys) {
                            node.AlignmentLines.addAlignmentLine(target, k as AlignmentLine, target.getPositionFor(nd, k), nd)
                        }
                        // The loop relies on the chain reaching target.alignmentLinesOwner's inner
                        // coordinator, since nd is dereferenced with !! on each step.
                        nd = nd!!.wrappedBy
                    }
                }
                Unit
            }
            // Always returns true, whatever target.b does with the node.
            6 -> run {
                val target = b as c1.e_2
                val owner = arg as androidx.compose.ui.Modifier.Node
                target.b(owner)
                true
            }
            7 -> run {
                val target = b as t1.f_2
                val receiver = arg as focus.FocusTargetNode
                receiver.O0(target.a)
            }
            8 -> run {
                val owner = arg as layout.RulerScope
                val target = b as o2.k_2
                // Nothing is provided until the insets listener has produced at least one
                // generation, so a generation of zero leaves every ruler unset.
                if (target.u.insetsListener.generation.intValue > 0) {
                    val coords = owner.getCoordinates().getSize()
                    val values = target.u.insetsListener.insetsValues
                    // getSize() packs x into the high 32 bits and y into the low 32 bits. For example,
                    // 0x0000000A_00000014 gives x=10 and y=20.
                    val x = (coords shr 32).toInt()
                    val y = (coords and 0xffffffffL).toInt()
                    val all = WindowInsetsRulers_androidKt.AnimatableInsetsRulers
                    for (element in all) {
                        val capturedValues = values.get(element) as WindowWindowInsetsAnimationValues
                        val type = element as WindowInsetsRulersImpl
                        val owner_ = owner
                        // Current and maximum insets are provided for every animatable ruler, but
                        // source and target insets only while the animation values report
                        // isVisible as true.
                        WindowInsetsRulers_androidKt.provideInsetsValues(owner_, type.current, capturedValues.current, x, y)
                        if (capturedValues.`isVisible$delegate`.value as Boolean) {
                            WindowInsetsRulers_androidKt.provideInsetsValues(owner_, capturedValues.source, capturedValues.sourceValueInsets, x, y)
                            WindowInsetsRulers_androidKt.provideInsetsValues(owner_, capturedValues.target, capturedValues.targetValueInsets, x, y)
                        }
                        WindowInsetsRulers_androidKt.provideInsetsValues(owner_, type.maximum, capturedValues.maximum, x, y)
                    }
                    val pins = target.u.insetsListener.displayCutouts
                    if (pins.isNotEmpty()) {
                        val pinRects = target.u.insetsListener.displayCutoutRulers
                        val array = pins.content
                        // pins and pinRects are matched by index over the first pins._size entries.
                        for (i in 0 until pins._size) {
                            // Each display cutout is a state holding a Rect whose four edges are
                            // provided to the matching left, top, right and bottom rulers.
                            val pin = array[i] as MutableState<*>
                            val rulers = pinRects.get(i) as RectRulers
                            val rect = (pin as State<*>).value as Rect
                            owner.provides(rulers.left, rect.left)
                            owner.provides(rulers.top, rect.top)
                            owner.provides(rulers.right, rect.right)
                            owner.provides(rulers.bottom, rect.bottom)
                        }
                    }
                }
                Unit
            }
            // Returns the Boolean from MutableIntSet.add, which is false when the node id was
            // already present.
            9 -> run {
                val target = b as MutableIntSet
                val receiver = arg as semantics.SemanticsNode
                target.add(receiver.id)
            }
            10 -> run {
                val target = b as Resources
                val receiver = arg as semantics.SemanticsNode
                o2.i0_2.b(receiver, target)
            }
            11 -> run {
                val target = b as k1_2
                c.c_2(target, 9)
            }
            // Sends Unit with trySend, which does not suspend, once the flag has switched from
            // false to true.
            12 -> run {
                // compareAndSet lets h(Unit) run at most once for as long as GlobalSnapshotManager.sent stays true,
                // even when calls race.
                if (GlobalSnapshotManager.sent.compareAndSet(false, true)) (b as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(Unit)
                Unit
            }
            13 -> run {
                val scope = arg as drawscope.DrawScope
                // When the layer has no draw block nothing is drawn; otherwise the block gets the
                // current canvas and the graphics layer of the draw context.
                val target = b as GraphicsLayerOwnerLayer
                val canvas = scope.drawContext().canvas()
                val callback = target.drawBlock
                callback?.invoke(canvas, scope.drawContext().context.graphicsLayer as GraphicsLayer)
                Unit
            }
            14 -> run {
                val owner = arg as input.NullableInputConnectionWrapperApi21
                // The delegate is closed and cleared only once, since a second call finds it null.
                val connection = owner.delegate
                if (connection != null) {
                    connection.closeConnection()
                    owner.delegate = null
                }
                val target = b as InputMethodSession
                val host = target.connections
                val items = host.content
                val size = host.size
                var index = 0
                // Linear search for the wrapper in the connection list, leaving index at -1 when
                // it is not found.
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    if ((items[index] as NullableInputConnectionWrapper?) == owner) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    host.removeAt(index)
                }
                // The all-closed callback runs whenever the list is empty afterwards, including
                // when the wrapper was not found but the list was already empty; for example, a
                // list holding only this wrapper shrinks to 0 and fires the callback.
                if (host.size == 0) {
                    target.onAllConnectionsClosed.invoke()
                }
                Unit
            }
            15 -> run {
                val target = b as java.util.concurrent.Future<*>
                // Passing false asks the Future not to interrupt a task that is already running.
                target.cancel(false)
                Unit
            }
            16 -> run {
                // The map itself is shown as (this) instead of being turned to a string, so a map
                // that contains itself does not recurse while being printed; the two cases below
                // do the same for a set and for p.f0_2.
                if (arg !== (b as ScatterMap<*, *>)) arg.toString() else "(this)"
            }
            17 -> run {
                if (arg !== (b as ScatterSet<*>)) arg.toString() else "(this)"
            }
            18 -> run {
                if (arg !== (b as p.f0_2)) arg.toString() else "(this)"
            }
            19 -> run {
                // Returns a Boolean that is true when the argument equals the captured value.
                arg == b
            }
            20 -> run {
                val scope = arg as Transition.Segment<*>
                val target = b as animation.SizeModifierNode
                // The segment's sizes are read from targetSizeMap, and a missing entry yields null
                // through the safe call.
                val values = if (scope.initialState == target.scope.initialState) animation.AnimatedContentKt.UnspecifiedSize else (target.scope.targetSizeMap.get(scope.initialState) as State<*>?)?.let {
                    (it.value as unit.IntSize).a
                }
                val targetOfs = (target.scope.targetSizeMap.get(scope.targetState) as State<*>?)?.let {
                    (it.value as unit.IntSize).a
                }
                val stiffness = 400.0f
                // Both branches use stiffness 400; only a non-null size transform adds a
                // visibility threshold.
                val value = target.sizeTransform.value as SizeTransform?
                if (value != null) {
                    val one = 1L
                    // The threshold packs width into the high 32 bits and height into the low
                    // ones: (1 and 0xffffffff) or (1 shl 32) is 0x00000001_00000001, an IntSize of
                    // 1 by 1.
                    spring(stiffness = stiffness, visibilityThreshold = unit.IntSize((0xffffffffL and one) or (one shl 32)))
                } else {
                    spring<unit.IntSize>(stiffness = stiffness)
                }
            }
            21 -> run {
                val owner = arg as AnimationVector4D
                val target = b as ColorSpace
                // Components are clamped to Oklab ranges before conversion: v2 as lightness in 0
                // to 1, v3 and v4 as a and b in -0.5 to 0.5, and v1 as alpha in 0 to 1; for
                // example v3 = 0.8 becomes 0.5, and the result is converted into the captured
                // color space.
                val v = graphics.Color.convert(graphics.ColorKt.Color(owner.v2.coerceAtLeast(0.0f).coerceAtMost(1.0f), owner.v3.coerceAtLeast(-0.5f).coerceAtMost(0.5f), owner.v4.coerceAtLeast(-0.5f).coerceAtMost(0.5f), owner.v1.coerceAtLeast(0.0f).coerceAtMost(1.0f), ColorSpaces.Oklab), target)
                graphics.Color(v)
            }
            22 -> run {
                val target = b as (Int) -> Any?
                val results0 = (target.invoke(((arg as unit.IntSize).a shr 32).toInt()) as Number).toInt()
                unit.IntOffset((results0.toLong() shl 32) or (0L and 0xffffffffL))
            }
            23 -> run {
                val target = b as (Int) -> Any?
                val results0 = (target.invoke(((arg as unit.IntSize).a shr 32).toInt()) as Number).toInt()
                unit.IntOffset((results0.toLong() shl 32) or (0L and 0xffffffffL))
            }
            24 -> run {
                val node = arg as draganddrop.DragAndDropNode
                val action =
                        if (!node.node.isAttached) {
                            TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                        } else {
                            val child = node.lastChildDragAndDropModifierNode
                            if (child != null) {
                                // A new visitor with selector 24 and the same event applies this
                                // same logic to the child and its descendants.
                                val visitor = c_2(b as DragAndDropEvent, 24)
                                // The child's subtree is walked only when the child itself reports
                                // ContinueTraversal, which means it was attached.
                                if (visitor.invoke(child) == TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal) {
                                    DelegatableNodeKt.traverseDescendants(child, visitor)
                                }
                            }
                            // lastChildDragAndDropModifierNode and thisDragAndDropTarget are cleared after the subtree was handled, even when there
                            // was no child.
                            node.lastChildDragAndDropModifierNode = null
                            node.thisDragAndDropTarget = null
                            TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                        }
                action
            }
            25 -> run {
                val drawScope = arg as ContentDrawScope
                val target = b as (Any?) -> Any?
                target.invoke(drawScope)
                // drawContent() runs only after target has drawn into the scope.
                drawScope.drawContent()
                Unit
            }
            26 -> run {
                val target = b as graphics.ShadowGraphicsLayerElement
                val layer = arg as graphics.GraphicsLayerScope
                // The elevation comes from ContextMenuSpec.MenuContainerElevation rather than from
                // the element.
                val density = contextmenu.ContextMenuSpec.MenuContainerElevation
                // The size d is scaled by the layer's density before it is set as the shadow elevation.
                layer.scope.shadowElevation = layer.density.density.density * density
                layer.scope.shape = target.shape
                layer.scope.clip = target.clip
                // Shape, clip and both shadow colors are copied from the element unchanged.
                layer.setAmbientShadowColor(target.ambientColor)
                layer.setSpotShadowColor(target.spotColor)
                Unit
            }
            27 -> run {
                if ((arg as Throwable?) != null) {
                    (b as CancellationSignal).cancel()
                }
                Unit
            }
            28 -> run {
                val layer = arg as graphics.GraphicsLayerScope
                val target = b as graphics.SimpleGraphicsLayerModifier
                layer.scope.scaleX = target.scaleX
                layer.scope.scaleY = target.scaleY
                layer.scope.alpha = target.alpha
                layer.scope.translationX = 0.0f
                layer.scope.shadowElevation = target.shadowElevation
                // Camera distance, clip mode and compositing strategy set their change flag only
                // when the value actually differs, so writing an equal value leaves changedFlags
                // untouched.
                val newCameraDistance = target.cameraDistance
                if (layer.cameraDistance != newCameraDistance) {
                    layer.changedFlags = layer.changedFlags or 0x800
                    layer.cameraDistance = newCameraDistance
                }
                layer.setTransformOrigin(target.transformOrigin)
                layer.scope.shape = target.shape
                layer.scope.clip = target.clip
                layer.setAmbientShadowColor(target.ambientShadowColor)
                layer.setSpotShadowColor(target.spotShadowColor)
                // Resetting clipMode to zero is recorded with 0x8000 only when it was non-zero.
                if (layer.clipMode != 0) {
                    layer.changedFlags = layer.changedFlags or 0x8000
                    layer.clipMode = 0
                }
                val value = target.compositingStrategy
                if (layer.compositingStrategy != value) {
                    layer.changedFlags = layer.changedFlags or 0x80000
                    layer.compositingStrategy = value
                }
                Unit
            }
            else -> {
                // Passes target.a to SemanticsPropertiesKt.b for the receiver and returns Unit.
                val cacheScope = arg as SemanticsPropertyReceiver
                val target = b as v2.j
                semantics.SemanticsPropertiesKt.b(cacheScope, target.a)
                Unit
            }
        }
    }
}

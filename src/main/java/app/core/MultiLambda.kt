/*
 * Bundles twenty-nine numbered one-argument bodies, plus a fallback, into one Function1 type, so a
 * single class can stand in for many small callbacks. A caller builds an instance with a target
 * object and a kind number. Each later invoke call casts target and its argument to the types that
 * kind expects, then runs that body. The bodies share no state with each other; whatever they
 * change lives on target or on the LogRecording object. The kinds cover recomposer shutdown,
 * lazy-list and horizontal scrolling, semantics and text context menu wiring, navigation setup,
 * log recording control, and JSON and HTTP lookups.
 */
package app.core

import app.core.f0_2
import app.core.l2_2
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.launch
import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.LocalContext
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import androidx.collection.MutableScatterSet
import screens.ScreenContent
import timer.LogRecording
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.nativeCanvas
import androidx.navigation.NavGraphBuilder
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.state.ToggleableState

/**
 * Several one-argument lambda bodies merged into one class; [kind] selects the body that
 * [invoke] runs against [target].
 */
class MultiLambda(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Secondary constructor that takes kind first and forwards to the primary constructor with
     * target and kind put back in order; the third argument is not passed on.
     */
    constructor(kind: Int, target: Any?, unused: Any?) : this(target, kind)

    /**
     * Each branch casts target and p without checks, so a target or argument of the wrong type for
     * the kind throws ClassCastException. Kind numbers with no branch fall to the else branch,
     * which calls target as a no-argument function and ignores p.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            // Kind 0 hands p to z on the target and returns Unit.
            0 -> {
                (target as f0_2).z(p)
                Unit
            }
            // Kind 1 takes p as the failure that ended the recomposer's effect job. It wraps that
            // failure as the cause of a CancellationException, so both the shutdown reason and the
            // original error travel together.
            1 -> {
                val recomposer = target as runtime.Recomposer
                val failure = p as Throwable
                val cause = CancellationException("Recomposer effect job completed").apply { initCause(failure) }

                // Reads and writes of runnerJob, closeCause, workContinuation and the state in _state all happen under stateLock, so the branch
                // chosen always matches the job seen at that moment.
                synchronized(recomposer.stateLock) {
                    val job = recomposer.runnerJob
                    // With a live job, the state moves to ShuttingDown and the cause goes out
                    // through cancellation. With none, the cause is stored in closeCause and the state goes
                    // straight to ShutDown.
                    if (job != null) {
                        recomposer._state.updateState(null, Recomposer.State.ShuttingDown)
                        job.cancel(cause)
                        recomposer.workContinuation = null
                        // The completion handler receives the original failure, not the wrapped
                        // cancellation cause.
                        job.invokeOnCompletion(l2_2(1, recomposer, failure))
                    } else {
                        recomposer.closeCause = cause
                        recomposer._state.updateState(null, Recomposer.State.ShutDown)
                    }
                }
                Unit
            }
            // Kind 2 collects p into the target set. A StateObjectImpl is first told it was read,
            // with 4 passed to recordReadIn; any other value is added as is.
            2 -> {
                val e = target as MutableScatterSet<Any?>
                if (p is snapshots.StateObjectImpl) {
                    p.recordReadIn(4)
                }
                // The target is a set, so a value read twice is stored once.
                e.add(p)
                Unit
            }
            // Kind 3 handles a drag delta for a lazy list. The sign is flipped for internal use
            // and flipped back on return, so a drag of 10 works with -10 inside and the caller
            // gets back the consumed amount in its own sign.
            3 -> {
                val x = target as lazy.LazyListState
                val delta = p as Float
                val reversed = -delta
                // Dragging is only consumed when the list can still move in that direction.
                val canScroll = (!(reversed < 0.0f) || x.canScrollBackward()) && (!(reversed > 0.0f) || x.canScrollForward())

                val result = if (!canScroll) {
                    0.0f
                } else {
                    // scrollToBeConsumed holds a sub-pixel remainder, and a drag is expected to start with at most
                    // half a pixel pending.
                    if (!(kotlin.math.abs(x.scrollToBeConsumed) <= 0.5f)) {
                        foundation.InlineClassHelperKt.throwIllegalStateException("entered drag with non-zero pending scroll")
                    }
                    // This flag is set on each drag that can scroll; this body never clears it.
                    x.executeRequestsInHighPriorityMode = true
                    x.scrollToBeConsumed += reversed
                    // Layout work happens only once the pending total passes half a pixel. A total
                    // of 0.3 stays pending, and the whole reversed value is reported as consumed.
                    if (kotlin.math.abs(x.scrollToBeConsumed) > 0.5f) {
                        val h = x.scrollToBeConsumed
                        // Only the rounded part is applied, so scrollToBeConsumed = 2.7 is applied as 3.
                        val toInt = Math.round(h)
                        // This first tries to shift the current measure result by toInt without
                        // remeasuring. The second argument is true only until lookahead has run.
                        val f = (x.layoutInfoState.value as lazy.LazyListMeasureResult).copyWithScrollDeltaWithoutRemeasure(toInt, !x.hasLookaheadOccurred)
                        // unit becomes the shifted result only if the approach layout, when
                        // present, can also be shifted. If either shift returns null, unit is null
                        // and the slower remeasure path below is taken.
                        val unit = if (f != null) {
                            val e = x.approachLayoutInfo
                            if (e != null) {
                                val e2 = e.copyWithScrollDeltaWithoutRemeasure(toInt, true)
                                if (e2 != null) {
                                    x.approachLayoutInfo = e2
                                    f
                                } else null
                            } else f
                        } else null

                        if (unit != null) {
                            x.applyMeasureResult(unit, x.hasLookaheadOccurred, true)
                            // Writing Unit to placementScopeInvalidator invalidates placement so
                            // the shifted items are placed again.
                            x.placementScopeInvalidator.value = Unit
                            // Prefetch receives h minus whatever remainder is left after applying.
                            // If h is 2.7 and 0.3 remains, it receives 2.4.
                            x.notifyPrefetchOnScroll(h - x.scrollToBeConsumed, unit)
                        } else {
                            // With no shifted result, a full remeasure is forced if a
                            // remeasurement is attached, and prefetch is given the current
                            // layoutInfo.
                            x.remeasurement?.forceRemeasure()
                            x.notifyPrefetchOnScroll(h - x.scrollToBeConsumed, x.layoutInfo())
                        }
                    }
                    // More than half a pixel still pending is reported as not consumed and
                    // cleared. For example, reversed = -10 with scrollToBeConsumed left at -2 returns -8.
                    if (!(kotlin.math.abs(x.scrollToBeConsumed) <= 0.5f)) {
                        val removed = reversed - x.scrollToBeConsumed
                        x.scrollToBeConsumed = 0.0f
                        removed
                    } else {
                        reversed
                    }
                }
                -result
            }
            // Kind 4 calls d with null on the target; the Throwable argument is only cast.
            4 -> {
                val w = target as bc.d_2
                val th = p as Throwable
                w.d(null)
                Unit
            }
            // Kinds 5, 6, 23 and 25 each pass target to c.c_2 with their own second argument (1,
            // 3, 6 and 11) and return its result; the DisposableEffectScope argument is only cast.
            5 -> {
                val e = target as Modifier.Node
                val q = p as DisposableEffectScope
                c.c_2(e, 1)
            }
            6 -> {
                val m = target as Modifier.Node
                val q = p as DisposableEffectScope
                c.c_2(m, 3)
            }
            // Kind 7 asks the registry whether p can be saved. With no registry, every value
            // counts as saveable.
            7 -> {
                val f = target as saveable.SaveableStateRegistry?
                if (f != null) f.canBeSaved(p) else true
            }
            // Kind 8 visits nodes and appends each node's Rect t to the list held in the
            // ObjectRef, creating the list at the first node. It then skips that node's children.
            // After three matching visits, the ref holds three rects.
            8 -> {
                val l = target as Ref.ObjectRef<Any?>
                val pointerInputChange = p as TraversableNode
                val exclusion = (pointerInputChange as c0.k1_2).t
                val list = l.element as MutableList<Rect>?
                l.element = list?.apply { add(exclusion) } ?: mutableListOf(exclusion)
                TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            // Kind 9 looks up a typeface using a copy of p that keeps weight, style, synthesis and
            // loader key but passes null as the first field, so that field of p plays no part in
            // the lookup.
            9 -> {
                val j = target as font.TypefaceRequestCache
                val b0 = p as font.TypefaceRequest
                val b = b0.fontWeight
                val c = b0.fontStyle
                val e = b0.fontSynthesis
                val g = b0.resourceLoaderCacheKey
                j.get(font.TypefaceRequest(null, b, c, e, g)).value
            }
            // Kind 10 formats one line of an edit-command log. The command that is the same object
            // as target gets a " > " marker, and every other line gets three spaces of the same
            // width. Commit and composing text commands print only the text length.
            10 -> {
                val g = target as input.EditCommand
                val other = p as input.EditCommand
                val separator = if (g === other) " > " else "   "
                val description = when (other) {
                    is input.CommitTextCommand -> "CommitTextCommand(text.length=${other.text.length}, newCursorPosition=${other.newCursorPosition})"
                    is input.SetComposingTextCommand -> "SetComposingTextCommand(text.length=${other.text.length}, newCursorPosition=${other.newCursorPosition})"
                    is input.SetComposingRegionCommand -> other.toString()
                    is input.DeleteSurroundingTextCommand -> other.toString()
                    is input.DeleteSurroundingTextInCodePointsCommand -> other.toString()
                    is input.SetSelectionCommand -> other.toString()
                    is input.FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is input.DeleteAllCommand -> "DeleteAllCommand()"
                    else -> {
                        // simpleName is null for anonymous classes, which is why the fallback text
                        // is used.
                        val className = other::class.simpleName
                        "Unknown EditCommand: ${className ?: "{anonymous EditCommand}"}"
                    }
                }
                separator + description
            }
            // Kind 11 applies an autofill value to semantics. A toggle value sets ToggleableState
            // to On or Off and returns true. A non-toggle value changes nothing and returns false.
            11 -> {
                val a0 = target as SemanticsPropertyReceiver
                val autofill = p as p1.f_2
                val autofillValue = autofill.a
                val bool = when {
                    autofillValue.isToggle -> autofillValue.toggleValue
                    else -> null
                }
                if (bool != null) {
                    val state = if (bool) ToggleableState.On else ToggleableState.Off
                    val kProperty = semantics.SemanticsPropertiesKt.`$$delegatedProperties`[25]
                    a0.set(SemanticsProperties.ToggleableState, state)
                    true
                } else false
            }
            // Kind 12 marks a cursor handle anchored in the middle, with its position read from
            // offsetProvider at the moment this runs.
            12 -> {
                val offsetProvider = target as selection.OffsetProvider
                (p as SemanticsPropertyReceiver).set(selection.SelectionHandlesKt.SelectionHandleInfoKey, selection.SelectionHandleInfo(text.Handle.Cursor, offsetProvider.provide(), selection.SelectionHandleAnchor.Middle, true))
                Unit
            }
            13 -> {
                // Kind 13 moves offset by p, clamped to 0..maxOffset, and returns the part
                // actually applied, so the caller can treat the rest as unconsumed.
                val valueProperty = target as app.ui2.HorizontalScrollState
                val scrollValue = p as Float
                val s = valueProperty.offset
                val targetExpr = s.floatValue + scrollValue
                val maxState = valueProperty.maxOffset

                // delta is clamped so s stays within 0..maxState.floatValue. With s = 90, max = 100 and a
                // scroll of 30, delta is 10.
                val delta = when {
                    targetExpr > maxState.floatValue -> maxState.floatValue - s.floatValue
                    // Scrolling past zero stops at zero: s = 5 with a scroll of -20 gives delta
                    // -5.
                    targetExpr < 0.0f -> -s.floatValue
                    else -> scrollValue
                }
                s.floatValue = s.floatValue + delta
                delta
            }
            // Kind 14 returns key paired with the stringValue of the object stored under key. A
            // missing object, a missing field or a non-string value gives null.
            14 -> {
                val json = target as JSONObject
                val key = p as String
                val obj = json.optJSONObject(key)
                val rawValue = obj?.opt("stringValue")
                (rawValue as? String)?.let { Pair(key, it) }
            }
            15 -> {
                // Kind 15 returns the response header named by p; getHeaderField gives null when
                // the header is absent.
                val http = target as HttpURLConnection
                val header = p as String
                http.getHeaderField(header)
            }
            // Kind 16 draws the drawable over the whole draw area. Its bounds are reset on every
            // call, so a change of size is picked up.
            16 -> {
                val drawable = target as Drawable
                val scope = p as drawscope.DrawScope
                val node = scope.drawContext().canvas()
                // The size is packed as two float bit patterns: width in the high half, height in the low half.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.size() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt(),
                )
                drawable.draw(node.canvas.nativeCanvas)
                Unit
            }
            // Kind 17 works like kind 7 but reads the registry from the holder's c field.
            17 -> {
                val c = (target as SaveableStateHolder).c
                if (c != null) c.canBeSaved(p) else true
            }
            // Kind 18 stores p into g on the target.
            18 -> {
                val n = target as l5.n_2
                val b = p as x5.b_2
                n.g = b
                Unit
            }
            // Kind 19 runs the node's builder against the menu scope, with the Context read from
            // LocalContext at call time.
            19 -> {
                val c = target as modifier.AddTextContextMenuDataComponentsWithContextNode
                val a = p as TextContextMenuBuilderScope
                c.builder.invoke(a, c.currentValueOf(LocalContext))
                Unit
            }
            // Kind 20 reverses the roles: p is the function, and target is the scope it is applied
            // to.
            20 -> {
                val a = target as TextContextMenuBuilderScope
                val l = p as Function1<Any?, Any?>
                l.invoke(a)
                Unit
            }
            21 -> {
                val c = target as MultiLambda
                val pointerKeyNode = p as TraversableNode
                // Only TextContextMenuDataNode nodes are passed on to c. Any other node reports an
                // error and yields null.
                val result = if (pointerKeyNode is modifier.TextContextMenuDataNode) {
                    // c receives the node's traverseKey rather than the node itself.
                    c.invoke(pointerKeyNode.traverseKey)
                    true
                } else {
                    m8.g_2.h("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                    null
                }
                result
            }
            // Kind 22 records p as read in the scope now being observed, tagged with the current
            // token. The lock on observedScopeMaps keeps updates to the same map from interleaving
            // across threads.
            22 -> {
                val a = target as snapshots.SnapshotStateObserver
                synchronized(a.observedScopeMaps) {
                    val b = a.currentMap
                    val mPerThreadSnapshotWriterMap = b.currentScope

                    val modifications = b.currentToken
                    var rememberObserverHolders = b.currentScopeReads
                    // currentScopeReads is created on first use and registered with scopeToValues before b.recordRead uses it, so later
                    // calls reuse the same holder.
                    if (rememberObserverHolders == null) {
                        rememberObserverHolders = MutableScatterSet<Any?>()
                        b.currentScopeReads = rememberObserverHolders
                        b.scopeToValues.set(mPerThreadSnapshotWriterMap, rememberObserverHolders)
                    }
                    b.recordRead(p, modifications, mPerThreadSnapshotWriterMap, rememberObserverHolders)
                }
                Unit
            }
            23 -> {
                val owner = target as n0.c_2
                val q = p as DisposableEffectScope
                c.c_2(owner, 6)
            }
            // Kind 24 builds the navigation graph with four routes. Each route gets its own
            // ScreenContent, made from the host controller and an index from 0 to 3.
            24 -> {
                val host = target as androidx.navigation.NavHostController
                val builder = p as NavGraphBuilder
                val dashboard = ScreenContent(host, 0)
                val servers = ScreenContent(host, 1)
                val settings = ScreenContent(host, 2)
                val splitTunneling = ScreenContent(host, 3)
                navigation.NavGraphBuilderKt.composable(builder, "dashboard", androidx.compose.runtime.internal.composableLambdaInstance(1473758027, true, dashboard))
                navigation.NavGraphBuilderKt.composable(builder, "servers", androidx.compose.runtime.internal.composableLambdaInstance(-1421179980, true, servers))
                navigation.NavGraphBuilderKt.composable(builder, "settings", androidx.compose.runtime.internal.composableLambdaInstance(2122238163, true, settings))
                navigation.NavGraphBuilderKt.composable(builder, "split_tunneling", androidx.compose.runtime.internal.composableLambdaInstance(1370689010, true, splitTunneling))
                Unit
            }
            25 -> {
                val a = target as AtomicBoolean
                p as DisposableEffectScope
                c.c_2(a, 11)
            }
            // Kind 26 sets the float state to 0 on every call; the Size argument is only cast.
            26 -> {
                val t = target as MutableFloatState
                val scrollAbsoluteLimit = p as geometry.Size
                t.floatValue = 0.0f
                Unit
            }
            // Kind 27 switches log recording on or off. The collector is launched on
            // Dispatchers.IO inside the given scope, so cancelling that scope also ends it.
            27 -> {
                val scope = target as kotlinx.coroutines.CoroutineScope
                val record = p as Boolean
                // true starts the job only when recording is not already running and resets the
                // error count to 0. false cancels and drops the job whether or not one exists.
                if (record) {
                    // A second true while recording is running starts no second job.
                    if (!(LogRecording.running.value as Boolean)) {
                        LogRecording.running.value = true
                        LogRecording.errorCount.value = 0
                        LogRecording.job = scope.launch(kotlinx.coroutines.Dispatchers.IO, block = LogcatCollector(2, null, 2) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    }
                } else {
                    LogRecording.job?.cancel(null)
                    LogRecording.job = null
                    LogRecording.running.value = false
                }
                Unit
            }
            // Kind 28 forwards p to the connection's batching add.
            28 -> {
                (target as internal.RecordingInputConnection).addEditCommandWithBatch(p as input.EditCommand)
                Unit
            }
            else -> {
                (target as () -> Any?).invoke()
            }
        }
    }
}

/*
 * Packs several Compose callbacks into one two-argument function object, and the kind field picks
 * the body that invoke runs. The constructors store up to three captured values in first, second
 * and third. Each body casts them back to the types its target call expects, so a value of the
 * wrong type for its kind throws ClassCastException on invoke. The composable kinds take the
 * Composer as their first argument, while kind 3 takes a float and moves a scroll. invoke returns
 * Unit in every case.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import ui.ComposedModifierKt
import app.config.SubscriptionSource
import app.ui.SubscriptionSourceItem
import kotlin.jvm.internal.Ref
import gestures.NestedScrollScope
import gestures.ScrollingLogic
import androidx.compose.material3.SnackbarHostState
import material.SegmentedButtonKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.onGloballyPositioned
import text.CoreTextFieldKt.CoreTextFieldRootBox

// Several composable lambdas sharing one class; kind selects the body
class ComposeLambdaWrapper private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : (Any?, Any?) -> Any? {

    /**
     * flags is accepted but not stored.
     */
    constructor(first: Any?, second: Any?, third: Function2<*, *, *>, flags: Int, kind: Int) :
        this(kind, first, second, third)

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) :
        this(kind, first, second, third)

    /**
     * Builds kind 5, which invoke routes to the SnackbarHost body; the modifier goes in first and
     * the host state in second.
     */
    constructor(hostState: SnackbarHostState, modifier: androidx.compose.ui.Modifier, content: androidx.compose.runtime.internal.ComposableLambda, flags: Int) :
        this(5, modifier, hostState, content)

    /**
     * Builds kind 4; the block goes in first and the padding in second, the slot order
     * invokeStyledContent reads back.
     */
    constructor(block: Function2<*, *, *>, content: androidx.compose.runtime.internal.ComposableLambda, style: PaddingValues, flags: Int) :
        this(4, block, style, content)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0 to 4 falls through to invokeHost, so kind 5 and any unknown value
        // both render a SnackbarHost.
        when (kind) {
            0 -> CoreTextFieldRootBox(
                first as androidx.compose.ui.Modifier,
                second as selection.TextFieldSelectionManager,
                third as androidx.compose.runtime.internal.ComposableLambda,
                p1 as androidx.compose.runtime.Composer,
                runtime.RecomposeScopeImplKt.updateChangedFlags(385)
            )

            1 -> invokeStateBox(p1, p2)

            2 -> invokeSubscriptionItem(p1, p2)

            3 -> invokeScrollStep(p1, p2)

            4 -> invokeStyledContent(p1, p2)

            else -> invokeHost(p1, p2)
        }
        return Unit
    }

    private fun invokeHost(
        composerArg: Any?,
        changedArg: Any?,
    ) {
        material.SnackbarHostKt.SnackbarHost(
            second as SnackbarHostState,
            first as androidx.compose.ui.Modifier,
            third as androidx.compose.runtime.internal.ComposableLambda,
            composerArg as androidx.compose.runtime.Composer,
            runtime.RecomposeScopeImplKt.updateChangedFlags(391)
        )
    }

    private fun invokeStyledContent(
        composerArg: Any?,
        changedArg: Any?,
    ) {
        @Suppress("UNCHECKED_CAST")
        SegmentedButtonKt.SegmentedButtonContent(
            first as (Any?, Any?) -> Any?,
            third as androidx.compose.runtime.internal.ComposableLambda,
            second as PaddingValues,
            composerArg as androidx.compose.runtime.Composer,
            runtime.RecomposeScopeImplKt.updateChangedFlags(1)
        )
    }

    /**
     * previous holds the value already handed to the scroll, so each call dispatches only the
     * change since then and adds back what the nested scroll reports as consumed. reverseIfNeeded
     * is applied on the way in and on the way out. With no reversal, previous 10 and value 25
     * dispatch 15; if 12 is consumed, previous becomes 22, and a next value of 30 dispatches 8.
     */
    private fun invokeScrollStep(valueArg: Any?, velocityArg: Any?) {
        val previous = first as Ref.FloatRef
        val logic = second as ScrollingLogic
        val scrollScope = third as NestedScrollScope
        val currentValue = valueArg as Float
        val delta = logic.toOffset(logic.reverseIfNeeded(currentValue - previous.element))
        val scrollLogic = scrollScope.scrollingLogic
        previous.element += logic.reverseIfNeeded(logic.toFloat(scrollLogic.dispatchScroll(scrollLogic.outerStateScope, delta, 1)))
    }

    private fun invokeSubscriptionItem(
        composerArg: Any?,
        changedArg: Any?,
    ) {
        @Suppress("UNCHECKED_CAST")
        SubscriptionSourceItem(
            first as SubscriptionSource,
            second as () -> Any?,
            third as (Any?, Any?) -> Any?,
            composerArg as androidx.compose.runtime.Composer,
            runtime.RecomposeScopeImplKt.updateChangedFlags(49)
        )
    }

    private fun invokeStateBox(
        composerArg: Any?,
        changedArg: Any?
    ) {
        val modifier = first as androidx.compose.ui.Modifier
        val state = second as androidx.compose.runtime.MutableState<*>
        val content = third as androidx.compose.runtime.internal.ComposableLambda
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The callback is created on first composition and kept in the slot, so recompositions
            // reuse the same object and the modifier below stays equal between passes.
            var callback = composer.rememberedValue()
            if (callback == androidx.compose.runtime.Composer.Empty) {
                callback = StateUpdateCallback(state, 3)
                composer.updateRememberedValue(callback)
            }
            @Suppress("UNCHECKED_CAST")
            val positionedModifier = modifier.onGloballyPositioned(callback as (androidx.compose.ui.layout.LayoutCoordinates) -> Unit)
            val measurePolicy = layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, true)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val mergedModifier = ComposedModifierKt.materializeModifier(composer, positionedModifier)
            val factory = node.ComposeUiNode.Constructor
            // Emits one layout node, created on insertion and reused on later passes. Its measure
            // policy, locals, key hash and modifier are written through Updater, and content is
            // composed inside it before endNode closes the node that startReusableNode opened.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            runtime.Updater.set(composer, node.ComposeUiNode.SetMeasurePolicy, measurePolicy)
            runtime.Updater.set(composer, node.ComposeUiNode.SetResolvedCompositionLocals, localMap)
            runtime.Updater.set(composer, keyHash, node.ComposeUiNode.SetCompositeKeyHash)
            runtime.Updater.reconcile(composer, n2.f_2.h)
            runtime.Updater.set(composer, node.ComposeUiNode.SetModifier, mergedModifier)
            content.invoke(composer, 0)
            composer.endNode()
        } else {
            // When the composer finds nothing to redo, the whole group is skipped and the previous
            // node stays.
            composer.skipToGroupEnd()
        }
    }
}

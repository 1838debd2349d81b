/*
 * Renders one of four composable layouts, chosen by kind, which is fixed when the object is built.
 * Each constructor stores two values whose types depend on kind in first and second, plus a
 * ComposableLambda in content, and invoke casts them back by kind. Kind 0 emits a column node
 * around content, kind 1 delegates to AvatarPreview, and kinds 2 and 3 emit one node measured by a
 * multi-content policy over a list of child lambdas. Each branch first asks composer.shouldExecute
 * and otherwise skips to the group end. Remembered slots are read positionally, so the order of
 * rememberedValue calls within a branch must stay the same across recompositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.render

import app.settings.ComposableAction
import runtime.EffectsKt
import runtime.Updater
import runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Shape
import app.core.KeyHashUpdater
import layout.MultiContentMeasurePolicyImpl
import app.core.LocalsHolder
import ui.ComposedModifierKt
import tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composer
import app.core.PathBuilder
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import layout.ColumnKt
import layout.ColumnScopeInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import node.ComposeUiNode

/**
 * Implementing Function2<Composer, Int, Unit> lets an instance be passed wherever a composable
 * content function taking a composer and change flags is expected.
 */
class RenderLambda : Function2<Composer, Int, Unit> {
    // Selects which of the four contents invoke() renders
    val kind: Int
    /**
     * Meaning depends on kind. For 0 these hold a Modifier and a Shape. For 1 they hold a
     * content function and a LocalsHolder. For 2 they hold a content function and a FiniteAnimationSpec.
     * For 3 they hold a content function and a Function3.
     */
    val first: Any?
    val second: Any?
    val content: ComposableLambda

    /**
     * The Shape parameter named density becomes second, and invoke uses it as the clip shape for
     * kind 0.
     */
    constructor(modifier: Modifier, density: Shape, content: ComposableLambda) {
        kind = 0
        first = modifier
        second = density
        this.content = content
    }

    /**
     * The caller's kind chooses the branch. With kind 1 extra must be a LocalsHolder, and with 2 a
     * FiniteAnimationSpec. Any value other than 0, 1 or 2 reaches the last branch, which casts second to
     * Function3.
     */
    constructor(
        canvas: Function2<Composer, Int, Unit>,
        content: ComposableLambda,
        extra: Any?,
        kind: Int
    ) {
        // No check is made here. A kind of 0 given to this constructor still reaches the kind 0
        // branch, which casts first to Modifier and second to Shape.
        this.kind = kind
        first = canvas
        this.content = content
        second = extra
    }

    /**
     * Unlike the other constructors, the first argument goes into content and the second into
     * first, so callers must keep this order.
     */
    constructor(
        canvas: ComposableLambda,
        root: Function2<Composer, Int, Unit>,
        spatial: Function3<Any?, Any?, Any?, Any?>
    ) {
        kind = 3
        this.content = canvas
        first = root
        second = spatial
    }

    /**
     * Unless the low two bits of flags equal 2, shouldExecute is told the inputs changed. The
     * second argument is flags and 1.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // rememberedValue returns this sentinel for a slot that has not been written yet, so each
        // comparison with it marks a first composition.
        val empty = androidx.compose.runtime.Composer.Empty
        val canvas = first
        val root = content
        val spatial = second
        when (kind) {
            0 -> if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                val modifier = (canvas as Modifier)
                    .padding(vertical = RenderDimens.padding.dp)
                    .height(IntrinsicSize.Max)
                    .clip(spatial as Shape)
                // Children stack from the top and align to the start edge.
                val measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                // Long.hashCode folds the 64-bit key to an int by xoring its high and low halves.
                // For example, 0x1_0000_0002 gives 1 xor 2 = 3.
                val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val locals = composer.currentCompositionLocalMap
                val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                val nodeFactory = ComposeUiNode.Constructor
                // Emit a layout node, then apply its policy, locals, key hash and modifier
                composer.startReusableNode()
                // On first insertion a new node is created from the factory. On recomposition the
                // node already in this slot is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when the node is new or the stored value differs,
                // so an unchanged hash causes no update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                }
                Updater.set(composer, ComposeUiNode.SetModifier, materializedModifier)
                // Content runs inside the node, so its emitted children become children of this
                // column.
                root.invoke(ColumnScopeInstance, composer, 6)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }

            1 -> if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                // AvatarPreview receives first, content and second in that order, with 0 as its
                // flags.
                AvatarPreview(
                    canvas as Function2<Composer, Int, Unit>,
                    root,
                    spatial as LocalsHolder,
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }

            2 -> if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                // The coroutine scope is created once and then kept for the life of this slot.
                var scope = composer.rememberedValue()
                if (scope === empty) {
                    scope = EffectsKt.createCompositionCoroutineScope(composer)
                    composer.updateRememberedValue(scope)
                }
                val parent = scope as CompositionScopedCoroutineScopeCanceller
                val motionSpec = spatial as androidx.compose.animation.core.FiniteAnimationSpec<*>
                var policy = composer.rememberedValue()
                if (policy === empty) {
                    // The policy keeps the scope and FiniteAnimationSpec from its first creation. A later
                    // FiniteAnimationSpec in second does not replace it, because the policy is not rebuilt.
                    policy = ScopedLayoutPolicy(parent, motionSpec)
                    composer.updateRememberedValue(policy)
                }
                val layoutPolicy = policy as ScopedLayoutPolicy
                val modifier = Modifier
                // The child list holds first and then content, and they are wrapped in one lambda
                // for the node.
                val children = androidx.compose.runtime.internal.composableLambdaInstance(
                    1271844412, true,
                    PathBuilder(
                        listOf<Function2<*, *, *>>(
                            canvas as Function2<*, *, *>, root,
                        ),
                        1
                    )
                )
                // The measure-policy adapter is remembered once, so it keeps wrapping the
                // layoutPolicy from the first composition.
                var adapter = composer.rememberedValue()
                if (adapter === empty) {
                    adapter = MultiContentMeasurePolicyImpl(layoutPolicy)
                    composer.updateRememberedValue(adapter)
                }
                val measurePolicy = adapter as MeasurePolicy
                val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val locals = composer.currentCompositionLocalMap
                val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                }
                Updater.set(composer, ComposeUiNode.SetModifier, materializedModifier)
                // The children are composed between startReusableNode and endNode, so they attach
                // under this node.
                children.invoke(composer, 0)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }

            else -> if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                // The result depends on the MotionSchemeKeyTokens.DefaultSpatial token and on the
                // composer, and it is read again on every recomposition.
                val isSpatial = DeviceInfo.resolve(MotionSchemeKeyTokens.DefaultSpatial, composer)
                var state = composer.rememberedValue()
                if (state === empty) {
                    // SpatialState captures isSpatial only when first created. A different value
                    // resolved later does not reach the stored state through this code.
                    state = SpatialState(isSpatial)
                    composer.updateRememberedValue(state)
                }
                val spatialState = state as SpatialState

                val modifier = Modifier.fillMaxWidth(1.0f)

                // The Function3 from second is wrapped together with the shared spatialState. Both
                // this lambda and SpatialLayoutPolicy see the same state object.
                val composable = runtime.ComposableLambdaKt.rememberComposableLambda(
                    -1333331860, ComposableAction(6, spatial as Function3<Any?, Any?, Any?, Any?>, spatialState),
                    composer
                )
                // Here content comes before first. Kind 2 uses the opposite order, and a
                // multi-content policy sees its contents in list order.
                val list = listOf<Function2<*, *, *>>(
                    root, canvas as Function2<*, *, *>,
                    composable,
                )
                var spatialPolicy = composer.rememberedValue()
                if (spatialPolicy === empty) {
                    // The policy is built once around spatialState and is not rebuilt when the
                    // inputs change.
                    spatialPolicy = SpatialLayoutPolicy(spatialState)
                    composer.updateRememberedValue(spatialPolicy)
                }
                val layoutPolicy = spatialPolicy as MultiContentMeasurePolicy
                val children = androidx.compose.runtime.internal.composableLambdaInstance(1271844412, true, PathBuilder(list, 1))
                var adapter = composer.rememberedValue()
                if (adapter === empty) {
                    adapter = MultiContentMeasurePolicyImpl(layoutPolicy)
                    composer.updateRememberedValue(adapter)
                }
                val measurePolicy = adapter as MeasurePolicy
                val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val locals = composer.currentCompositionLocalMap
                // The modifier fills the full available width, with a fraction of 1.0.
                val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                }
                Updater.set(composer, ComposeUiNode.SetModifier, materializedModifier)
                // The three child lambdas are composed inside the node just created.
                children.invoke(composer, 0)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}

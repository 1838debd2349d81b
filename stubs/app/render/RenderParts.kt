// Short names for the material3 internals RenderLambda names: its padding token, the kind 1 content, the motion
// spec lookup, the remembered spatial state, and two measure policies that stack their contents (plain forms).
package app.render

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints
import runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.internal.ComposableLambda
import app.core.LocalsHolder

object RenderDimens {
    @JvmField val padding = 0f
}

fun AvatarPreview(
    first: Function2<Composer, Int, Unit>,
    content: ComposableLambda,
    locals: LocalsHolder,
    composer: Composer,
    changed: Int
) = first.invoke(composer, changed)

object DeviceInfo {
    fun resolve(key: Any?, composer: Composer): FiniteAnimationSpec<Float> = spring()
}

class SpatialState(@JvmField val spec: FiniteAnimationSpec<Float>)

open class StackedPolicy : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(measurables: List<List<Measurable>>, constraints: Constraints): MeasureResult {
        val placeables = measurables.flatten().map { it.measure(constraints) }
        return layout(placeables.maxOfOrNull { it.width } ?: 0, placeables.maxOfOrNull { it.height } ?: 0) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}

class ScopedLayoutPolicy(@JvmField val scope: CompositionScopedCoroutineScopeCanceller, @JvmField val spec: androidx.compose.animation.core.FiniteAnimationSpec<*>) : StackedPolicy()

class SpatialLayoutPolicy(@JvmField val state: SpatialState) : StackedPolicy()

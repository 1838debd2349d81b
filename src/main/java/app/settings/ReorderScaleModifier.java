/*
 * Adds drag-to-reorder behaviour to a modifier, taking the modifier and a composer. It converts
 * the offset from dp to pixels and remembers a dragging flag (false at first) and a grab anchor
 * (0). It then chains a scale layer, a background, a z-index and a pointer-input handler.
 * Compose's slot table requires these remembered slots to be read in the same order on every
 * composition, between the start and end of the replace group. While dragging, the item scales
 * toward 1.018, gets the surface colour behind a 16-corner rounded shape, and sits at z-index 100.
 * Otherwise it stays at scale 1, transparent, and z-index 0.
 */
package app.settings;

import androidx.compose.runtime.State;

import app.menu.TripleCaptureCallback;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ReorderScaleModifier implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function1 content;
    public final float offset;

    public ReorderScaleModifier(kotlin.jvm.functions.Function1 function1, float f) {
        this.content = function1;
        this.offset = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Integer) obj3).getClass();
        modifier.getClass();
        float f = this.offset;
        composer.startReplaceGroup(-2058875583);
        unit.Density density = new unit.Density(composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
        // Converts the dp offset to pixels with the current density. At density 2, 8 dp gives 16
        // px.
        float offsetPx = density.toPx(f);
        // Returns the same remembered State each time while updating its value, so the drag
        // handler always sees the newest content callback.
        androidx.compose.runtime.MutableState state = runtime.SnapshotStateKt.rememberUpdatedState(this.content, composer);
        Object draggingSlot = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (draggingSlot == empty) {
            draggingSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(draggingSlot);
        }
        androidx.compose.runtime.MutableState state2 = (androidx.compose.runtime.MutableState) draggingSlot;
        Object anchorSlot = composer.rememberedValue();
        if (anchorSlot == empty) {
            anchorSlot = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
            composer.updateRememberedValue(anchorSlot);
        }
        androidx.compose.runtime.MutableFloatState grabAnchor = (androidx.compose.runtime.MutableFloatState) anchorSlot;
        long mintColor = material.ColorSchemeColors.surface(composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
        // Uses a spring with damping 0.78 and stiffness 520, and stops once within 0.01 of the
        // target scale.
        androidx.compose.runtime.State accent = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(((Boolean) state2.getValue()).booleanValue() ? 1.018f : 1.0f,
                androidx.compose.animation.core.AnimationSpecKt.spring(0.78f,
                520.0f,
                null),
                0.01f,
                "reorder-scale",
                null,
                composer,
                3120,
                20);
        boolean scaleShadow = composer.changed(accent);
        Object scaleBlock = composer.rememberedValue();
        // The layer block is rebuilt only when the animated state object changes, so frames read
        // the current scale without new allocations.
        if (scaleShadow || scaleBlock == empty) {
            scaleBlock = new TripleCaptureCallback(accent, grabAnchor, state2, 9);
            composer.updateRememberedValue(scaleBlock);
        }
        androidx.compose.ui.Modifier scale = graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, (kotlin.jvm.functions.Function1) scaleBlock);
        androidx.compose.ui.Modifier scaleShadow2 = foundation.BackgroundKt.background(scale,
                !((Boolean) state2.getValue()).booleanValue() ? graphics.Color.Transparent : mintColor,
                shapes.RoundedCornerShapeKt.RoundedCornerShape(16));
        // Lifting the dragged item to 100 draws it above its siblings.
        float f2 = !((Boolean) state2.getValue()).booleanValue() ? 0.0f : 100.0f;
        androidx.compose.ui.Modifier elevated = scaleShadow2.then(androidx.compose.ui.ZIndexModifierKt.zIndex(androidx.compose.ui.Modifier.Companion, f2));
        boolean reorderScale = composer.changed(offsetPx) | composer.changed(state);
        Object gestureHandler = composer.rememberedValue();
        // The handler is rebuilt when the pixel offset or the callback state changes. The
        // pointerInput key stays Unit.
        if (reorderScale || gestureHandler == empty) {
            gestureHandler = new PointerDragHandler(offsetPx, state2, grabAnchor, state);
            composer.updateRememberedValue(gestureHandler);
        }
        androidx.compose.ui.Modifier dragGestureHandler = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(elevated, kotlin.Unit.INSTANCE, (PointerInputEventHandler) gestureHandler);
        // Must close the group opened at the start before the modifier is returned.
        composer.endReplaceGroup();
        return dragGestureHandler;
    }
}

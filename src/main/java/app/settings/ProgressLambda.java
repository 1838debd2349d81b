/*
 * Draw and graphics-layer callback that reads one State and applies it by kind. Kind 0 scales the
 * layer on both axes by the state's number. Kind 1 draws, in the state's color, a ring with a gap
 * at the top plus a vertical stroke through that gap. Kind 2 fills the background with the state's
 * color, and kind 3 and any other kind set the layer alpha. The state is read inside the callback,
 * so a change is picked up on the next layer update or draw without recomposition.
 */
package app.settings;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import drawscope.DrawScope;

public final class ProgressLambda implements Function1 {
    public final int kind;
    public final State state;

    public ProgressLambda(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                graphics.GraphicsLayerScope graphicsLayer = (graphics.GraphicsLayerScope) arg;
                graphicsLayer.scope.setScaleX(((Number) this.state.getValue()).floatValue());
                graphicsLayer.scope.setScaleY(((Number) this.state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 1:
                DrawScope drawBehind = (DrawScope) arg;
                float strokeWidth = drawBehind.toPx(2.5f);
                // size() packs the width float bits in the high 32 bits and the height bits in the
                // low 32; shifting and masking recover each half.
                float centerX = Float.intBitsToFloat((int) (drawBehind.size() >> 32)) / 2.0f;
                float centerY = Float.intBitsToFloat((int) (drawBehind.size() & 4294967295L)) / 2.0f;
                // The ring is centered 3 dp below the middle, leaving room for the stroke that
                // rises above it.
                float ringCenterY = centerY + drawBehind.toPx(3);
                // Example: a 100 by 80 px area gives radius 0.44 × 80 = 35.2 px.
                float radius = geometry.Size.minDimension(drawBehind.size()) * 0.44f;
                State colorState = this.state;
                long color = ((graphics.Color) colorState.getValue()).a;
                float gap = 0.58f;
                // Angles run clockwise from 3 o'clock, so -π/2 is 12 o'clock. Starting 0.58 rad
                // past it gives about -56.8 degrees, and the sweep of 2π - 1.16 rad, about 293.5
                // degrees, leaves a gap of about 66.5 degrees centered at the top.
                float startAngle = (float) Math.toDegrees(gap + (-1.5707963267948966d));
                float sweepAngle = (float) Math.toDegrees((2 * 3.141592653589793d) - (gap * 2));
                float top = ringCenterY - radius;
                // Offsets and sizes are packed like size(): x or width in the high word, y or
                // height in the low word.
                long topLeft = ((long) Float.floatToRawIntBits(centerX - radius) << 32) | (Float.floatToRawIntBits(top) & 4294967295L);
                float diameter = 2 * radius;
                long arcSize = (4294967295L & Float.floatToRawIntBits(diameter)) | ((long) Float.floatToRawIntBits(diameter) << 32);
                drawBehind.drawArc(color, startAngle, sweepAngle, topLeft, arcSize, new drawscope.Stroke(strokeWidth, 0.0f, 1, 0, 26));
                // The line runs at centerX from 3 dp above the ring's top down to 0.32 × radius
                // above the ring center, crossing the gap.
                DrawScope.drawLine(drawBehind, ((graphics.Color) colorState.getValue()).a, ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(top - drawBehind.toPx(3)) & 4294967295L), (Float.floatToRawIntBits(ringCenterY - radius * 0.32f) & 4294967295L) | ((long) Float.floatToRawIntBits(centerX) << 32), strokeWidth, 1, 480);
                return Unit.INSTANCE;
            case 2:
                DrawScope backgroundDraw = (DrawScope) arg;
                long background = ((graphics.Color) this.state.getValue()).a;
                // Nothing is painted when the color equals graphics.Color.Unspecified.
                if (!graphics.Color.equals(background, graphics.Color.Unspecified)) {
                    DrawScope.drawRect(backgroundDraw, background, 0L, 126);
                }
                return Unit.INSTANCE;
            case 3:
                graphics.GraphicsLayerScope alphaLayer = (graphics.GraphicsLayerScope) arg;
                alphaLayer.scope.setAlpha(((Number) this.state.getValue()).floatValue());
                return Unit.INSTANCE;
            // Same effect as kind 3.
            default:
                graphics.GraphicsLayerScope defaultAlphaLayer = (graphics.GraphicsLayerScope) arg;
                defaultAlphaLayer.scope.setAlpha(((Number) this.state.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}

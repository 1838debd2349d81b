/*
 * Draws a three-layer dial: a filled outer circle in color, a stroked ring, and a filled inner
 * circle in endColor on top. The ring depends on enabled and on the progress and offset states.
 * While enabled, or while progress is above 0, it draws a 270-degree track arc rotated by
 * offsetDegrees under a brush arc whose sweep grows with progress. Otherwise it draws a plain
 * track arc, rotated when clockwise is set and covering the full circle when not.
 */
package app.settings;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Brush;
import drawscope.DrawScope;

public final class ProgressRingDraw implements Function1 {
    public final long color;
    public final boolean enabled;
    public final State offsetDegrees;
    public final State progress;
    public final Brush strokeStyle;
    public final long trackColor;
    public final long endColor;
    public final boolean clockwise;

    public ProgressRingDraw(long color, boolean enabled, long trackColor, Brush strokeStyle, boolean clockwise, long endColor, State progress, State offsetDegrees) {
        this.color = color;
        this.enabled = enabled;
        this.trackColor = trackColor;
        this.strokeStyle = strokeStyle;
        this.clockwise = clockwise;
        this.endColor = endColor;
        this.progress = progress;
        this.offsetDegrees = offsetDegrees;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawScope drawBehind = (DrawScope) arg;
        // Width and height are unpacked from the float bits in size(), with width in the high
        // word.
        float width = Float.intBitsToFloat((int) (drawBehind.size() >> 32));
        float height = Float.intBitsToFloat((int) (drawBehind.size() & 4294967295L));
        float factor = 2;
        float centerX = width / factor;
        float centerY = height / factor;
        // Radii come from width alone, so the dial's size follows the width whatever the height.
        float outerRadius = centerX - drawBehind.toPx(factor);
        float ringRadius = outerRadius - drawBehind.toPx(14);
        float strokeWidth = drawBehind.toPx(12);
        // Example at 1 dp = 1 px and width 200: outer radius 98, ring radius 84, stroke 12, inner
        // radius 84 - 6 - 8 = 70, leaving 8 px between the ring's inner edge and the inner circle.
        float innerRadius = (ringRadius - (strokeWidth / factor)) - drawBehind.toPx(8);
        DrawScope.drawCircle(drawBehind, this.color, outerRadius, (Float.floatToRawIntBits(centerY) & 4294967295L) | ((long) Float.floatToRawIntBits(centerX) << 32), 120);
        long topLeft = ((long) Float.floatToRawIntBits(centerX - ringRadius) << 32) | (Float.floatToRawIntBits(centerY - ringRadius) & 4294967295L);
        float diameter = factor * ringRadius;
        long arcSize = ((long) Float.floatToRawIntBits(diameter) << 32) | (Float.floatToRawIntBits(diameter) & 4294967295L);
        boolean showProgress = this.enabled;
        long track = this.trackColor;
        State progressState = this.progress;
        State offsetState = this.offsetDegrees;
        // The animated branch also stays in use after enabled turns off, until progress falls back
        // to 0.
        if (showProgress || ((Number) progressState.getValue()).floatValue() > 0.0f) {
            // At progress 1 or more the track arc is skipped; at 0.25 it is drawn with 0.75 passed
            // to Color.copy along with the track color.
            if (((Number) progressState.getValue()).floatValue() < 1.0f) {
                drawBehind.drawArc(graphics.Color.copy(1.0f - ((Number) progressState.getValue()).floatValue(), track), ((Number) offsetState.getValue()).floatValue() - 90.0f, 270.0f, topLeft, arcSize, new drawscope.Stroke(strokeWidth, 0.0f, 1, 0, 26));
            }
            // Sweep is progress × 359.9, so 0.25 gives about 90 degrees and 1 gives 359.9.
            drawBehind.drawArc(this.strokeStyle, ((Number) progressState.getValue()).floatValue() * 359.9f, topLeft, arcSize, new drawscope.Stroke(strokeWidth, 0.0f, 1, 0, 26));
        } else if (this.clockwise) {
            drawBehind.drawArc(track, ((Number) offsetState.getValue()).floatValue() - 90.0f, 270.0f, topLeft, arcSize, new drawscope.Stroke(strokeWidth, 0.0f, 1, 0, 26));
        } else {
            drawBehind.drawArc(track, -90.0f, 359.9f, topLeft, arcSize, new drawscope.Stroke(strokeWidth, 0.0f, 1, 0, 26));
        }
        DrawScope.drawCircle(drawBehind, this.endColor, innerRadius, (Float.floatToRawIntBits(centerY) & 4294967295L) | ((long) Float.floatToRawIntBits(centerX) << 32), 120);
        return Unit.INSTANCE;
    }
}

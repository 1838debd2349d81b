// Placement block of a layout that lets its child overhang by padding on both sides (internal): horizontal 1 shifts it left, 0 up (hands on to Placeable.PlacementScope.place).
package app.intrinsic;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntrinsicMeasure implements Function1 {
    public final int padding;
    public final int horizontal;
    public final Placeable placeable;

    public IntrinsicMeasure(int padding, int horizontal, Placeable placeable) {
        this.padding = padding;
        this.horizontal = horizontal;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        if (horizontal == 1) {
            ((Placeable.PlacementScope) scope).place(placeable, -padding, 0, 0.0f);
        } else {
            ((Placeable.PlacementScope) scope).place(placeable, 0, -padding, 0.0f);
        }
        return Unit.INSTANCE;
    }
}

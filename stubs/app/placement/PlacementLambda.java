// R8 lambda group of placement blocks (internal); kind 4 places the child at the origin (hands on to Placeable.PlacementScope.place).
package app.placement;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final Placeable placeable;
    public final int kind;

    public PlacementLambda(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((Placeable.PlacementScope) scope).place(placeable, 0, 0, 0.0f);
        return Unit.INSTANCE;
    }
}

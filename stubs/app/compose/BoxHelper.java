// Readable name for foundation-layout BoxKt's measure policy (hands on to it).
package app.compose;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

import app.layout.BoxMeasurePolicy;

public final class BoxHelper {
    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}

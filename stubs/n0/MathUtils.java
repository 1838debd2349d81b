// Short name for androidx.savedstate.ViewTreeSavedStateRegistryOwner.get (hands on to it).
package n0;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class MathUtils {

    private MathUtils() {
    }

    public static SavedStateRegistryOwner findViewTreeSavedStateRegistryOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}

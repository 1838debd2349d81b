// Short name for androidx.activity.compose's DefaultActivityContentLayoutParams (private there, same value).
package c;

import android.view.ViewGroup;

public final class LayoutDefaults {

    public static final ViewGroup.LayoutParams contentLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutDefaults() {
    }
}

// Short name for androidx.activity.compose's ComponentActivityKt: DefaultActivityContentLayoutParams (private there, same value).
package activity;

import android.view.ViewGroup;

public final class ComponentActivityKt {

    public static final ViewGroup.LayoutParams DefaultActivityContentLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComponentActivityKt() {
    }
}

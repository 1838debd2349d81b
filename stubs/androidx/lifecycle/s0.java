// Short name for androidx.lifecycle's ViewTreeLifecycleOwner / ViewTreeViewModelStoreOwner getters and lifecycleScope (hands on to them).
package androidx.lifecycle;

import android.view.View;

public final class s0 {

    private s0() {
    }

    public static LifecycleOwner e(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static ViewModelStoreOwner f(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}

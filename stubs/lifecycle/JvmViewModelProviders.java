// Short name for androidx.lifecycle's JvmViewModelProviders.createViewModel, internal to Kotlin callers (hands on to it).
package lifecycle;

import androidx.lifecycle.ViewModel;

public final class JvmViewModelProviders {

    private JvmViewModelProviders() {
    }

    public static <T extends ViewModel> T createViewModel(Class<T> modelClass) {
        return androidx.lifecycle.viewmodel.internal.JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
    }
}

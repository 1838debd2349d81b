// Short name for androidx.lifecycle's JvmViewModelProviders.createViewModel (hands on to it).
package creation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

public final class ViewModelCreator {

    private ViewModelCreator() {
    }

    public static <T extends ViewModel> T create(Class<T> modelClass) {
        return JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
    }
}

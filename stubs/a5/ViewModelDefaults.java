// Short name for androidx.lifecycle's DefaultViewModelProviderFactory (hands on to it).
package a5;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;

public final class ViewModelDefaults {

    public static final ViewModelProvider.Factory factory = DefaultViewModelProviderFactory.INSTANCE;

    private ViewModelDefaults() {
    }
}

// Short name for androidx.lifecycle's DefaultViewModelProviderFactory, internal to Kotlin callers (hands on to it).
package lifecycle;

import androidx.lifecycle.ViewModelProvider;

public final class DefaultViewModelProviderFactory {

    public static final ViewModelProvider.Factory INSTANCE = androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory.INSTANCE;

    private DefaultViewModelProviderFactory() {
    }
}

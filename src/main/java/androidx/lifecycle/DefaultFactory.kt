package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import lifecycle.JvmViewModelProviders
import kotlin.reflect.KClass

class DefaultFactory : ViewModelProvider.Factory {

    // Always hands out a fresh instance of the class asked for.
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return JvmViewModelProviders.createViewModel(modelClass.java)
    }
}

package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class DefaultFactory : ViewModelFactory {

    // Always hands out a fresh instance, whatever class was asked for.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // The cast is unchecked, so a mismatch only surfaces where the caller uses the result.
        return DefaultViewModel() as T
    }
}

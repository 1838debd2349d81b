/*
 * Builds each ViewModel with JvmViewModelProviders.createViewModel from its Java class, and every
 * create overload leads to that one call.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import lifecycle.JvmViewModelProviders
import kotlin.reflect.KClass

public open class NewInstanceFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return JvmViewModelProviders.createViewModel(modelClass)
    }

    /**
     * Extras are ignored, so every overload ends in JvmViewModelProviders.createViewModel with the Java class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

    /**
     * This overload is final, so subclasses can change behavior only through the Class overloads.
     * It converts the KClass to its Java class.
     */
    final override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return create(modelClass.java, extras)
    }

    public companion object {
        /**
         * Starts as null, and nothing shown here assigns it.
         */
        @JvmField
        public var instance: NewInstanceFactory? = null
    }
}

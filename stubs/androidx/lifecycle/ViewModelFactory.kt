// Short name for androidx.lifecycle.ViewModelProvider.Factory (hands on to it).
package androidx.lifecycle

interface ViewModelFactory : ViewModelProvider.Factory

// Short name for androidx.lifecycle.ViewModelProvider.Factory (the same class).
package androidx.lifecycle

typealias r0_2 = ViewModelProvider.Factory

// Short name for androidx.lifecycle.ViewModelProvider.Factory (the same class).
package androidx.lifecycle

typealias b1_2 = ViewModelProvider.Factory

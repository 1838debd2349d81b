// Short name for androidx.lifecycle.viewmodel.CreationExtras (the same class).
package y4

typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras

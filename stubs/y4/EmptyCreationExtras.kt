// Short name for androidx.lifecycle.viewmodel.CreationExtras.Empty (the same object).
package y4

typealias EmptyCreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty

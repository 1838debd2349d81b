// Short name for androidx.lifecycle.Lifecycle.State (the same class).
package androidx.lifecycle

typealias p_2 = Lifecycle.State

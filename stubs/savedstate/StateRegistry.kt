// Short name for androidx.savedstate.SavedStateRegistry.
package savedstate

typealias StateRegistry = androidx.savedstate.SavedStateRegistry

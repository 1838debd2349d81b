// Short name for navigation's NavBackStackEntryState (internal there; a Parcelable here).
package e5

typealias h_2 = android.os.Parcelable

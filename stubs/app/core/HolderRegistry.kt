// SaveableStateHolderImpl's parent registry (c) as MultiLambda kind 17 reads it: internal to the library, so none
// is reachable here and every value counts as saveable.
package app.core

val l1.e_2.c: l1.f_2? get() = null

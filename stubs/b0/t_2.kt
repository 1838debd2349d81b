// Short name for a lazy-list index lookup (kotlin Function1 from an index, the real function type).
package b0

typealias t_2 = (Int) -> Any?

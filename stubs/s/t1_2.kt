// Short name for a draw callback run on a draw scope (kotlin Function1, the real function type).
package s

typealias t1_2 = (Any?) -> Any?

// Short name for java.util.concurrent.Future (cancel).
package o3

typealias l_2 = java.util.concurrent.Future<*>

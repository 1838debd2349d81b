// Short name for a platform class handed on to a lambda (type only).
package o2

open class k1_2

// Short name for a graphics object (type only).
package v1

open class p_2

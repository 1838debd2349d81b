// Short name for the selection handle position source (a() = packed Offset of the cursor handle).
package r0

interface l_2 {
    fun a(): Long
}

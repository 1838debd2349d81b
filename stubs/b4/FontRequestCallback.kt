// Short name for a result callback merged into the typeface resolver (resolved code and data).
package b4

interface FontRequestCallback {
    fun onResult(resolved: Int, data: Any?)
}

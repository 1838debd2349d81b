// Short name for androidx.core's ScrollFeedbackProviderCompat scroll-limit callback.
package c3

interface ScrollListener {
    fun onScrollLimit(event: Int, state: Int, param: Int, limit: Boolean)
}

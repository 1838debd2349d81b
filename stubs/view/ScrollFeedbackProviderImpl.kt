// Short name for androidx.core's ScrollFeedbackProviderCompat.ScrollFeedbackProviderImpl (the scroll-limit and
// scroll-progress callbacks, and its release).
package view

interface ScrollFeedbackProviderImpl {
    fun onScrollLimit(event: Int, state: Int, param: Int, limit: Boolean)

    fun onScrollProgress(event: Int, state: Int, param: Int, progress: Int)

    fun release()
}

// Short name for androidx.core's ScrollFeedbackProviderCompat scroll-progress callback (and its release).
package i5

interface ScrollProgressListener {
    fun onScrollProgress(event: Int, state: Int, param: Int, progress: Int)

    fun release()
}

/*
 * Callback contract for a task's start, integer progress updates and finish.
 */
package app.ui

interface ProgressListener {
    fun onStart()
    fun onProgress(progress: Int)
    fun onFinish()
}

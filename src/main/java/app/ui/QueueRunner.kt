package app.ui

import kotlin.coroutines.EmptyCoroutineContext

internal class QueueRunner(
    private val dispatcher: DispatchQueue,
    private var task: Runnable
) : Runnable {

    override fun run() {
        // After 16 tasks, hand the loop back to the target dispatcher if it needs dispatching
        var iterations = 0
        do {
            try {
                task.run()
            } catch (exception: Throwable) {
                handleCoroutineException(EmptyCoroutineContext, exception)
            }
            task = dispatcher.pollTask() ?: return
            iterations++
        } while (iterations < 16 || !dispatcher.target.isDispatchNeeded(dispatcher))

        dispatcher.target.dispatch(dispatcher, this@QueueRunner)
    }
}

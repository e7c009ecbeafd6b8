/*
 * Provides a timed select clause. asFlow pairs the instance with scheduleResume in a
 * SelectClauseImpl3. scheduleResume either resumes the callback at once or sets a timeout that
 * tries to select it. The timeout handle is registered with the callback, so cancelling the
 * callback disposes of the pending timeout.
 */
package app.ui

internal class DelayedResume(
	private val delayMillis: Long
) {
	companion object {
		fun touch() {
		}

		/**
		 * Lets code outside the class reach the private scheduleResume.
		 */
		fun resumeScheduled(instance: DelayedResume, callback: ContinuationCallback<*>, param: Any?) {
			instance.scheduleResume(callback, param)
		}
	}

	private fun scheduleResume(callback: ContinuationCallback<*>, param: Any?) {
		// Zero and negative delays both take this immediate path.
		if (delayMillis <= 0L) {
            // no delay: complete right away
            callback.resumeWith(Unit)
            return
        }
        // A callback that is not a ChannelHolder throws ClassCastException here.
        callback as ChannelHolder<*>
        val action = Runnable { callback.trySelect(this, Unit) }
        val context = callback.context
        // run the action once the delay has passed and let the holder cancel it
        val handle = context.delayerOf().invokeOnTimeout(delayMillis, action, context)
        callback.setCancellationHandler(Disposable2 { handle.dispose() })
	}

	@Suppress("UNCHECKED_CAST")
	fun asFlow(): Marker10 {
        return SelectClauseImpl3(
            this,
            DelayedResume::scheduleResume as Function3<Any?, ContinuationCallback<*>, Any?, Unit>
        )
	}
}

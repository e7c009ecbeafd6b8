package app.ui

internal class DelayedResume(
	private val delayMillis: Long
) {
	companion object {
		fun touch() {
		}

		fun resumeScheduled(instance: DelayedResume, callback: ContinuationCallback<*>, param: Any?) {
			instance.scheduleResume(callback, param)
		}
	}

	private fun scheduleResume(callback: ContinuationCallback<*>, param: Any?) {
		if (delayMillis <= 0L) {
            // no delay: complete right away
            callback.resumeImmediately(Unit)
            return
        }
        val action = DispatchRunnable2(callback, this)
        callback as ChannelHolder<*>
        val context = callback.context
        // run the action once the delay has passed and let the holder cancel it
        callback.setCancellationHandler(DelayProvider.delayOf(context).scheduleTimeout(delayMillis, action, context))
	}

	@Suppress("UNCHECKED_CAST")
	fun asFlow(): SelectClause {
        return SelectClauseImpl3(
            this,
            DelayedResume::scheduleResume as Function3<Any, ContinuationCallback<*>, Any?, Unit>
        )
	}
}

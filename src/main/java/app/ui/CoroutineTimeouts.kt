package app.ui


inline fun runNow(block: () -> Unit) = block()


fun currentDeadline(): Long {

    val context = ThreadLocalStore.getCurrentOrNull()
    return context?.nextTime() ?: Long.MAX_VALUE
}


fun newTimeoutTracker(): TaskLoop {

    return TimeoutTracker(Thread.currentThread())
}


fun isTimeoutThread(thread: Thread): Boolean {

    if (thread !is TimeoutThread) {
        return false
    }
    return thread.isTimeoutActive()
}


fun currentThreadTimeout(): Long {


    val thread = Thread.currentThread()
    if (thread !is TimeoutThread) {



        throw IllegalStateException(StringDecoder.decode("", (ShiftSource.value() xor -5212).toShort()) + thread)
    }

    return thread.timeoutDeadline()
}

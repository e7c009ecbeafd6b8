package app.ui

import java.util.stream.Stream

object StreamFlows {

    /**
     * Factory method for a @see[ValueFlow] for a Java streams.
     */
    fun <T> consumeAsFlow(stream: Stream<T>): ValueFlow<T> {
        return StreamFlow(stream)
    }
}

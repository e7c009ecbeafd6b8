/*
 * Builds a Throwable handler from the held mutex and the second argument, ignoring the first and
 * third arguments.
 */
package app.ui

internal class CancelHandlerFactory(private val mutex: OwnedMutex) :
    Function3<ContinuationCallback<*>, Any?, Any?, Function1<Throwable?, Unit>>
{
    override fun invoke(
        p1: ContinuationCallback<*>,
        p2: Any?,
        p3: Any?
    ): Function1<Throwable?, Unit> {
        return app.ui.ErrorConsumer2(mutex, p2)
    }
}

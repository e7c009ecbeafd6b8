/*
 * Singleton RxJava error consumer that discards every throwable it receives.
 */
package app.ui

import io.reactivex.rxjava3.functions.Consumer

internal object ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    // Errors are ignored.
  }
}

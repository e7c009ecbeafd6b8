/*
 * On any Boolean, whatever its value, finishes the host's FirstLoginActivity with a result.
 */
package app.ui

import io.reactivex.rxjava3.functions.Consumer

internal class ActivityRefreshConsumer2<T>(private val host: OtpFragment3) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        val activity = host.requireActivity()
        (activity as FirstLoginActivity).finishWithResult()
    }
}

package app.ui

import io.reactivex.rxjava3.functions.Consumer

/**
 * Closes the e-mail change screen once the OTP lock message is dismissed (written from its caller,
 * LockMessageLambda, as ActivityNotifyConsumer does for the OTP entry screen).
 */
internal class LockDialogConsumer(private val fragment: OtpFragment) : Consumer<Any> {
    override fun accept(result: Any) {
        fragment.activity?.finish()
    }
}

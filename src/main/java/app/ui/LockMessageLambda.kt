/*
 * Reacts to a nullable lock flag from the OTP screen. On true it clears the view model's loading
 * state and opens a lock dialog through a factory method found by reflection, which returns an
 * Observable. Its emissions go to a LockDialogConsumer built with the same fragment. On false it
 * does nothing.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R

/**
 * Shows the OTP lock message once the incoming lock flag is true,
 * after clearing the loading state of the fragment's view model.
 */
private class LockMessageLambda(private val fragment: OtpFragment) : (Boolean?) -> Unit {
    override fun invoke(locked: Boolean?) {
        showLockMessage(locked)
    }

    @Suppress("UNCHECKED_CAST")
    fun showLockMessage(locked: Boolean?) {
        // locked!! throws NullPointerException on a null flag, so callers must not pass null.
        if (locked!!) {
            fragment.viewModel.getLoadingData().value = false
            val context = fragment.context
            val message = fragment.getString(R.string.text_otp_lock_message)
            // The dialog factory is looked up and called through reflection.
            val dialogClass = Class.forName(
                PairCipher.decode("", (SeedSource.value() xor -15484).toShort(), (SeedSource.value() xor -4470).toShort())
            )
            val parameterTypes = arrayOf(
                Class.forName(
                    StringCipher.decodeShifted(
                        "",
                        (SaltSource.value() xor -14776).toShort(),
                        (SaltSource.value() xor 0xffffffd9.toInt()).toShort()
                    )
                ),
                Class.forName(StringCipher.decodeSimple("", (SeedSource.value() xor 0xffff90fd.toInt()).toShort())),
                Class.forName(
                    StepCipher.decode(
                        "",
                        (SaltSource.value() xor -24193).toShort(),
                        (SaltSource.value() xor 0xffffa84c.toInt()).toShort()
                    )
                )
            )
            // The method is matched on the three parameter types above, in that order; if none
            // matches, getDeclaredMethod throws NoSuchMethodException.
            val buildDialog = dialogClass.getDeclaredMethod(
                StringCipher.decode("", (MaskSource.value() xor 9050).toShort(), (MaskSource.value() xor 5570).toShort()),
                *parameterTypes
            )
            val dialog = buildDialog
                .run {
                    try {
                        isAccessible = true
                        // The null receiver makes this a static call. The arguments are the
                        // fragment's context, an empty string and the lock message, in the order
                        // of the parameter types.
                        invoke(null, context, "", message)
                    } catch (e: InvocationTargetException) {
                        // The factory's own exception is rethrown in place of the reflection
                        // wrapper.
                        throw e.cause!!
                    }
                } as Observable<Any?>
            dialog.subscribe(LockDialogConsumer(fragment) as Consumer<Any?>)
        }
    }
}

/*
 * Closes the hosting FirstLoginActivity with its result once a permission request reports back,
 * whether the permission was granted or not.
 */
package app.ui

import io.reactivex.rxjava3.functions.Consumer

internal class PermissionResultConsumer<T>(
    private val fragment: OtpFragment3
) : Consumer<Boolean> {

    override fun accept(granted: Boolean) {
        onPermissionResult(granted)
    }

    fun onPermissionResult(granted: Boolean) {
        val firstLoginActivity = fragment.requireActivity() as FirstLoginActivity
        firstLoginActivity.finishWithResult()
    }
}

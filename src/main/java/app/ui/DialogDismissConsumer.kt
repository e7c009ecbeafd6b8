/*
 * RxJava error consumer for BakongTransferResultFragment that dismisses the fragment's
 * autoDismissDialog if it is showing, ignoring the error itself.
 */
package app.ui

import android.app.AlertDialog

import io.reactivex.rxjava3.functions.Consumer

internal class DialogDismissConsumer<T>(
    private val host: BakongTransferResultFragment
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        dismissDialog(t)
    }

    /**
     * The error is never rethrown or logged; a null or hidden dialog is left alone.
     */
    fun dismissDialog(error: Throwable) {
        val dialog: AlertDialog? = this@DialogDismissConsumer.host.autoDismissDialog
        if (dialog != null && dialog.isShowing) {
            // The property is read again through a safe call, so a dialog cleared in the meantime
            // is skipped.
            this@DialogDismissConsumer.host.autoDismissDialog
                ?.dismiss()
        }
    }
}

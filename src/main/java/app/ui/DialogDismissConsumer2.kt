/*
 * Closes the host fragment's alert dialog when an Rx stream reports an error. The throwable itself
 * is ignored.
 */
package app.ui

import android.app.AlertDialog
import io.reactivex.rxjava3.functions.Consumer

internal class DialogDismissConsumer2(private val host: BakongTransferResultFragment3) :
    Consumer<Throwable> {
    override fun accept(t: Throwable) {
        dismissDialog(t)
    }

    fun dismissDialog(e: Throwable) {
        val dialog: AlertDialog? = host.getDialog()
        if (dialog != null && dialog.isShowing()) {
            // The dialog is read again before dismissing, and nothing happens when it is absent or
            // already hidden.
            val shownDialog: AlertDialog? = host.getDialog()
            if (shownDialog != null) {
                shownDialog.dismiss()
            }
        }
    }
}

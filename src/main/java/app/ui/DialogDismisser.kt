/*
 * Dismisses the result fragment's auto-dismiss dialog when a value arrives from an RxJava stream.
 */
package app.ui

import android.app.AlertDialog
import io.reactivex.rxjava3.functions.Consumer

internal class DialogDismisser<T : Any>(
    private val dialogHolder: BakongTransferResultFragment
) : Consumer<T> {

    override fun accept(t: T) {
        // The incoming value must be a Number; otherwise the cast throws ClassCastException.
        dismissDialog((t as Number).toInt())
    }

    fun dismissDialog(i: Int) {
        val dialog: AlertDialog? = dialogHolder.autoDismissDialog
        // Nothing happens if no dialog is set or if it is no longer showing.
        if (dialog != null && dialog.isShowing) {
            val dialog2 = dialogHolder.autoDismissDialog
            if (dialog2 != null) {
                dialog2.dismiss()
            }
        }
    }
}

/*
 * Shows the holder's alert dialog when a subscription starts, acting as an RxJava Consumer of the
 * Disposable.
 */
package app.ui

import android.app.AlertDialog
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * A {@link Consumer Consumer&lt;Disposable&gt;} that shows a {@link AlertDialog AlertDialog} if it
 * is not already showing.
 */
internal class DialogConsumer<T>(private val dialogHolder: BakongTransferResultFragment3) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        showIfNotShowing(t)
    }

    fun showIfNotShowing(t: Disposable) {
        if (BakongTransferResultFragment3.getDialog(this@DialogConsumer.dialogHolder) != null) {
            val current: AlertDialog? = BakongTransferResultFragment3.getDialog(this@DialogConsumer.dialogHolder)
            // The dialog is read from the holder again for each check, and show runs only when a
            // dialog exists and is not already visible.
            if (current == null || !current.isShowing) {
                val dialog = BakongTransferResultFragment3.getDialog(this@DialogConsumer.dialogHolder)
                dialog?.show()
            }
        }
    }
}

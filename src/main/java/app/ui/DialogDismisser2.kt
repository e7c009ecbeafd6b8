/*
 * An RxJava consumer that ignores the emitted number's value and dismisses the host fragment's
 * dialog only when one exists and is currently showing.
 */
package app.ui

import android.app.AlertDialog
import io.reactivex.rxjava3.functions.Consumer

internal class DialogDismisser2<T>(
    private val dialogHost: BakongTransferResultFragment3
) : Consumer<Any> {
    override fun accept(o: Any) {
        dismissDialog((o as Number).toInt())
    }

    fun dismissDialog(i: Int) {
        // A null dialog counts as not showing, so nothing is dismissed.
        val existing: AlertDialog? = BakongTransferResultFragment3.getDialog(dialogHost)
        if (existing?.isShowing == true) {
            BakongTransferResultFragment3.getDialog(dialogHost)?.dismiss()
        }
    }
}

/*
 * Shows the owner's auto-dismiss dialog each time the stream calls it, unless the dialog is null
 * or already showing.
 */
package app.ui

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class ShowDialogConsumer<T : Any>(private val owner: BakongTransferResultFragment) : Consumer<T> {
    override fun accept(t: T) {
        // The cast requires the stream to deliver Disposable values; the disposable itself is
        // never used.
        showDialogIfNeeded(t as Disposable)
    }

    fun showDialogIfNeeded(disposable: Disposable) {
        val dialog = owner.autoDismissDialog
        if (dialog != null && !dialog.isShowing) {
            dialog.show()
        }
    }

}

/*
 * Shows a non-cancelable notice dialog as a cold Observable: each subscription inflates the
 * layout, builds and shows an AlertDialog, and wires its two buttons to that subscription's
 * emitter. The open button dismisses the dialog and emits one string, and the later button
 * dismisses it and completes. Disposing the subscription dismisses the dialog if it is still
 * showing. The dialog field is shared by all subscriptions, so only the most recently built dialog
 * is tracked.
 */
package app.ui

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

class DialogPresenter(var context: Context) {
    private var dialog: AlertDialog? = null

    fun showDialog(view: ViewGroup?): Observable<String> {
        return Observable.create { emitter ->
            dialog = buildDialog(context, view, emitter).create()
            // Registered before show, so disposing the subscription at any later point closes
            // whichever dialog the shared field then holds.
            emitter.setCancellable { dismissDialog() }
            dialog?.show()
            // Replaces the default window background so only the inflated layout is drawn.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun dismissDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
    }

    private fun buildDialog(context: Context, root: ViewGroup?, emitter: ObservableEmitter<String>): AlertDialog.Builder {
        val binding = DialogOpenAccountNoticeBinding.inflate(LayoutInflater.from(context), root, false)

        binding.btnOpen.setOnClickListener { v -> handleConfirm(emitter, v) }
        binding.btnLater.setOnClickListener { v -> handleCancel(emitter, v) }

        // setCancelable(false) blocks back-press and outside-touch dismissal, so the dialog closes
        // only through a button or through disposal.
        return AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(false)
    }

    private fun handleConfirm(emitter: ObservableEmitter<String>, view: View?) {
        dialog?.dismiss()
        // Confirm calls onNext without onComplete, so the stream stays open until the subscriber
        // disposes it.
        emitter.onNext(TextDecoder.decode("", (SeedGenerator.getSeedInt() xor 0x172).toShort()))
    }

    private fun handleCancel(emitter: ObservableEmitter<String>, view: View?) {
        dialog?.dismiss()
        emitter.onComplete()
    }

    companion object {
        // the two buttons as their click classes call them (ClickListener, ReflectiveClickListener3)
        @JvmStatic
        fun confirmClick(presenter: DialogPresenter, emitter: ObservableEmitter<String>, view: View?) =
            presenter.handleConfirm(emitter, view)

        @JvmStatic
        fun cancelClick(presenter: DialogPresenter, emitter: ObservableEmitter<String>, view: View?) =
            presenter.handleCancel(emitter, view)
    }
}

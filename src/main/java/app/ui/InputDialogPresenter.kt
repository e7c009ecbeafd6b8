package app.ui

import android.view.View

/** Shows the dialog's loading view and forwards messages to its listener before dismissing it. */
class InputDialogPresenter(private val dialog: CodeSelectionDialog) : ProgressMessageView {
    override fun setLoading(loading: Boolean) {
        dialog.binding.recyclerFilterList.visibility = if (loading) View.GONE else View.VISIBLE
    }

    override fun showMessage(message: String) {
        dialog.listener?.onMessage(message)
        dialog.dismiss()
    }
}

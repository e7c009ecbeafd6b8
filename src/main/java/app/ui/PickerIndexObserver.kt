/*
 * Observes picker selections for TransferAmountFragment: each index is stored in the view model,
 * and on completion the last stored index chooses the label shown and the confirm state is
 * rechecked.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class PickerIndexObserver(
    private val host: TransferAmountFragment,
    private val items: Array<String>
) : Observer<Int> {

    override fun onNext(t: Int) {
        (host.viewModel as ContentViewModel).setSelectedPosition(t)
    }

    override fun onComplete() {
        host.binding.tvSelectedValue.text =
            items[(host.viewModel as ContentViewModel).getSelectedPosition()]
        host.refreshConfirmEnabled()
    }

    override fun onError(e: Throwable) {}
    override fun onSubscribe(d: Disposable) {}
}

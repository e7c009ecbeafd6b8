/*
 * Observer that records each emitted position as the highlighted index. On completion it updates
 * the title and detail layout from that index, then refreshes the confirm button. Subscription and
 * errors are ignored.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class PagerItemObserver internal constructor(
    private val host: TransferAmountFragment,
    private val titles: Array<String>
) : Observer<Any> {

    override fun onNext(position: Any) {
        // Emissions must be Numbers, or the cast throws.
        val index = (position as Number).toInt()
        selectItem(index)
    }

    fun selectItem(index: Int) {
        val vm = host.viewModel as ContentViewModel
        vm.highlightedPosition = index
    }

    override fun onSubscribe(d: Disposable) {}
    override fun onError(e: Throwable) {}
    override fun onComplete() {
        // The array title is the fallback; a purpose found for the index replaces it.
        host.binding.titleView.text = titles[host.viewModel.highlightedPosition]
        val filter = host.viewModel.filter
        val purpose = filter?.applyPurpose?.get(host.viewModel.highlightedPosition)
        if (purpose != null) {
            host.binding.titleView.text = purpose.name
            // The detail layout shows only when the purpose code matches the decoded key.
            val isDetail = purpose.code == KeyTableDecoder.decode(
                "",
                (PurposeKeySeed.value() xor 0xffffaa36.toInt()).toShort()
            )
            if (isDetail) host.binding.detailLayout.visibility = View.VISIBLE
            else host.binding.detailLayout.visibility = View.GONE
        }
        host.refreshConfirmEnabled()
    }
}

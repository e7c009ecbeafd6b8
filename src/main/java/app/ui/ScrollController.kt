/*
 * Status listener for the exchange rate fragment: show sets the view model's loading state, hide
 * and clear reset it, and selection changes are ignored.
 */
package app.ui

class ScrollController internal constructor(private val owner: ExchangeRateFragment) : StatusListener2 {
    override fun onShow() {
        owner.viewModel.loadingState = true
    }

    override fun onHide() {
        owner.viewModel.loadingState = false
    }

    override fun onClear() {
        owner.viewModel.loadingState = false
    }

    override fun onProgress(position: Int) {
        // Scrolls vertically by the given amount; the non-null assertion throws if the binding is
        // null.
        owner.binding!!.scrollView.scrollBy(0, position)
    }

    override fun onSelectionChanged(statusCode: Int) {
    }
}

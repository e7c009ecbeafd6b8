package app.ui

class ScrollController internal constructor(private val owner: ExchangeRateFragment) : StatusListener2 {
    override fun onShow() {
        (owner.presenter as MarketingViewModel).setLoading(true)
    }

    override fun onHide() {
        (owner.presenter as MarketingViewModel).setLoading(false)
    }

    override fun onClear() {
        (owner.presenter as MarketingViewModel).setLoading(false)
    }

    override fun onProgress(position: Int) {
        owner.binding.scrollView.scrollBy(0, position)
    }

    override fun onSelectionChanged(statusCode: Int) {
    }
}

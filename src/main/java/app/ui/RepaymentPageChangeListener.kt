package app.ui

import androidx.viewpager.widget.ViewPager

// The history pager's page listener of HomeLoanListFragment (written from its caller): the page shown is kept in
// the view model's pageIndex, which StatementsCallback resets to 0 when the statements come in.
internal class RepaymentPageChangeListener(private val fragment: HomeLoanListFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        fragment.viewModel.pageIndex.value = position
    }

    override fun onPageScrollStateChanged(state: Int) {}
}

/*
 * Exposes a ViewPager2's page changes as an Int observable backed by PageSelectionObservable3.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2

object PageChangeObservables {
    fun observePageChanges(pager: ViewPager2): AbstractValueObservable<Int> {
        return PageSelectionObservable3(pager)
    }
}

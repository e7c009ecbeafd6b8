package app.ui

import androidx.viewpager.widget.ViewPager

// Observable of the selected page of this view pager
fun ViewPager.pageFlow(): AbstractValueObservable<Int> = PageSelectionObservable2(this)

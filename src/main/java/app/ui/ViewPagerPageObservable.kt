/*
 * Page change callback that forwards each scroll of a ViewPager2 to an observer as a
 * PageScrollState, until its main-thread disposable is disposed.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class ViewPagerPageObservable(
  val viewPager: ViewPager2,
  private val observer: Observer<in PageScrollState>
) : ViewPager2.OnPageChangeCallback() {

  val disposable: MainThreadDisposable = PageChangeDisposable2(this)

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    // Scroll callbacks that arrive after disposal are dropped here.
    if (!disposable.isDisposed) {
      observer.onNext(PageScrollState(viewPager, position, positionOffset, positionOffsetPixels))
    }
  }

}

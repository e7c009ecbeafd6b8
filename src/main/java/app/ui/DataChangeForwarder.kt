package app.ui

import android.database.DataSetObserver
import android.widget.Adapter
import io.reactivex.rxjava3.core.Observer

/** Passes each data-set change of the adapter on to the observer while the disposable is live. */
internal class DataChangeForwarder<T : Adapter>(
  private val owner: AdapterDataSetDisposable<T>,
  private val observer: Observer<in T>,
) : DataSetObserver() {
  override fun onChanged() {
    if (!owner.isDisposed) observer.onNext(owner.adapter)
  }
}

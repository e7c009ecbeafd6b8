/*
 * Builds dataSetObserver from this disposable and the observer; disposing it unregisters that
 * observer from the adapter, run on the main thread by MainThreadDisposable.
 */
package app.ui

import android.database.DataSetObserver
import android.widget.Adapter
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class AdapterDataSetDisposable<T : Adapter> constructor(
  internal val adapter: T,
  observer: Observer<in T>,
) : MainThreadDisposable() {

  @JvmField
  val dataSetObserver: DataSetObserver = DataChangeForwarder(this, observer)

  override fun onDispose() {
    adapter.unregisterDataSetObserver(dataSetObserver)
  }
}

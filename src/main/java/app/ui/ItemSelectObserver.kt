/*
 * Acts on emitted item indexes by storing each index on the fragment's view model and showing its
 * label on the account button; completion refreshes loading.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ItemSelectObserver internal constructor(
    private val owner: OpenAccountFragment,
    private val labels: Array<String>
) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {}

    /**
     * An emission that is not a Number throws ClassCastException.
     */
    override fun onNext(o: Any) = selectItem((o as Number).toInt())

    fun selectItem(index: Int) {
        owner.viewModel.selectedIndex = index
        owner.binding.btnAccount.setContentText(labels[index])
    }

    override fun onComplete() {
        owner.viewModel.updateLoading()
    }

    override fun onError(e: Throwable) {}
}

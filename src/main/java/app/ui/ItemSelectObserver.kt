package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ItemSelectObserver internal constructor(
    private val owner: OpenAccountFragment,
    private val labels: Array<String>
) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(o: Any) = selectItem((o as Number).toInt())

    fun selectItem(index: Int) {
        owner.viewModelHolder.selectedIndex = index
        val binding = owner.binding
        binding.btnAccount.setButtonText(labels[index])
    }

    override fun onComplete() {
        owner.viewModelHolder.save()
        owner.viewModelHolder.status()
    }

    override fun onError(e: Throwable) {}
}

/*
 * Connects an RxJava stream of DescriptionResponse to a RequestListener2. Each subscription goes
 * into the repository's composite disposable so it is disposed with it, and items and errors are
 * passed on.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Observer that adds disposable to composite and forwards events.
 */
class CompositeDisposableObserver internal constructor(
    private val compositeDisposable: BakongTransferRepository,
    private val subject: RequestListener2
) : Observer<DescriptionResponse> {

    override fun onSubscribe(d: Disposable) {
        compositeDisposable.compositeDisposable.add(d)
    }
    override fun onNext(t: DescriptionResponse) {
        subject.onRequest(t)
    }

    override fun onError(e: Throwable) {
        subject.onError(e)
    }

    /**
     * Completion is not passed on, so the listener hears only items and errors.
     */
    override fun onComplete() {
    }
}

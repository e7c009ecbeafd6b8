/*
 * Forwards each emitted file type to the fragment in the activity's frame when it is a filter
 * fragment, and disposes the stored subscription on completion.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.statement.data.FileExtType

class StatementTypeObserver(private val host: ChequeActivity) : Observer<FileExtType> {
    var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(t: FileExtType) {
        val frag = host.supportFragmentManager.findFragmentById(R.id.layout_frame)
        if (frag is BaseFilterFragment<*, *>) {
            frag.setFileExtType(t)
        }
    }

    /**
     * Errors are ignored, and the stored disposable is left as it is.
     */
    override fun onError(e: Throwable) {}

    override fun onComplete() {
        disposable?.dispose()
    }
}

/*
 * Sets the verification view model's result LiveData to true for each emitted item; setValue must
 * run on the main thread.
 */
package app.ui

import io.reactivex.rxjava3.functions.Consumer

internal class LoadingFlagConsumer<T>(
    private val viewModel: VerificationViewModel
) : Consumer<Any> {
    /**
     * Items that are not a Number fail this cast with ClassCastException.
     */
    override fun accept(t: Any) {
        setLoadingTrue((t as Number).toLong())
    }

    fun setLoadingTrue(t: Long) {
        viewModel.resultLiveData.setValue(true)
    }
}

/*
 * Wraps a ChequeView so that every result or error first hides the progress indicator in the view
 * model, then routes the response by its return code.
 */
package app.ui

class ResultListenerWrapper internal constructor(
	private val owner: StateViewModel,
	private val delegate: ChequeView
) : ChequeView {

	override fun showResult(response: ApiResponse2) {
		this.owner.isShowProgress.value = false
		val code = response.returnMessage.code
		// Code 0 passes the response on, 1024 sets loading to true, 2382 dismisses the delegate's
		// dialog, and any other code is dropped.
		if (code != 0) {
			if (code != 1024) {
				if (code == 2382) {
					delegate.dismissDialog()
				}
			} else {
				owner.loading.value = true
			}
		} else {
			delegate.showResult(response)
		}
	}

	override fun onError(e: Throwable) {
		this.owner.isShowProgress.value = false
		this.delegate.onError(e)
	}

	override fun dismissDialog() {
	}
}

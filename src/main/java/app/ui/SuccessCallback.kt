package app.ui

interface SuccessCallback : BaseView {
	fun onSuccess(response: Any?)
}

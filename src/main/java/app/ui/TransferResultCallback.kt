package app.ui

interface TransferResultCallback {
    fun onStart()
    fun onResult(result: String)
    fun onComplete()
}

package app.ui

interface StatusListener {

    fun onStart()

    fun onRefresh()

    fun onStop()

    fun onReset()

    fun onPause()

    fun onResume()

    fun onClear()

    fun onError(error: String)
}

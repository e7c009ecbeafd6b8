/*
 * Callback interface whose single onResult method delivers a ViewCallbacks result.
 */
package app.ui

interface ResultListener8 {
    fun onResult(viewCallbacks: ViewCallbacks)
}

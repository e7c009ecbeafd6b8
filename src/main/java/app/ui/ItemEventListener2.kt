/*
 * Callback contract that adds an account name result, which may be null, to the error callbacks of
 * ErrorCallback2.
 */
package app.ui

interface ItemEventListener2 : ErrorCallback2 {
    fun onAccountNameResult(result: AccountNameCall?)
}

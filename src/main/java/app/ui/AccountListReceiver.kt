/*
 * View callback that receives a loaded AccountListResponse, extending BaseView.
 */
package app.ui

interface AccountListReceiver : BaseView {
    fun onResultReceived(response: AccountListResponse)
}

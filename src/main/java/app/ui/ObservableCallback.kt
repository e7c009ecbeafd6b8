/*
 * Re-evaluates the confirm action on the host's account view model whenever any observed property
 * changes, and does nothing while that model is null.
 */
package app.ui

import androidx.databinding.Observable

internal class ObservableCallback(val host: TransferFragment5): Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        host.accountViewModel?.enableConfirm()
    }
}

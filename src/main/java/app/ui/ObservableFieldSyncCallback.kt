package app.ui

import androidx.databinding.Observable

class ObservableFieldSyncCallback(
    private val owner: TransferInputFragment
) : Observable.OnPropertyChangedCallback()  {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        owner.getBinding().accountInput.setText(
            if(owner.getAccountViewModel()?.fromQRPay == true)
                owner.getAccountViewModel()?.isOthersDescription?.get()
            else
                owner.getAccountViewModel()?.toAccount?.get(),
            true)
    }
}

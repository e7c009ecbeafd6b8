package app.ui;

import androidx.lifecycle.Observer;

/**
 * Whenever the observed integer changes, looks up that string resource and stores it as the view
 * model's recipient name. A null or negative value stores an empty string instead.
 */
class ResourceTextObserver implements Observer<Integer> {

    final AccountTransferFragment owner;

    ResourceTextObserver(final AccountTransferFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Integer resId) {
        if(resId != null && resId >= 0) {
            TransferViewModel2 vm = (owner.viewModel);
            String string = owner.getString(((int) (resId)));
            vm.recipientName.setValue(string);
        } else {
            (owner.viewModel).recipientName.setValue("");
        }

    }

}

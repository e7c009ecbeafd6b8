/*
 * Observer that writes each emitted string into the receiver SWIFT code input of the owning
 * fragment's binding.
 */
package app.ui;

import androidx.lifecycle.Observer;

class StringForwarder implements Observer<String> {

    final /* synthetic */ AccountTransferFragment owner;

    StringForwarder(final AccountTransferFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onChanged(String value) {
        AccountTransferFragment.getBinding(this.owner).tvReceiverSwiftCode.setInputText(value);
    }
}

/*
 * LiveData observer that writes each emitted string into the receiver account input of the
 * fragment's binding.
 */
package app.ui;

import androidx.lifecycle.Observer;

class TextObserver implements Observer<String> {
    final AccountTransferFragment outer;

    TextObserver(final AccountTransferFragment outer) {
        this.outer = outer;
    }
    @Override
    public void onChanged(String num) {
        AccountTransferFragment.getBinding(outer).editReceiverAccount.setInputText(num);
    }
}

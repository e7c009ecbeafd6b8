/*
 * Receives a list of strings, clears the owner's isBusy flag first, and then stores the list in
 * bankList.
 */
package app.ui;

import android.webkit.ValueCallback;

import java.util.List;

class FileChooserValueCallback implements ValueCallback<List<String>> {
    final TransferViewModel2 owner;

    FileChooserValueCallback(final TransferViewModel2 owner) {
        super();

        this.owner = owner;
    }

    @Override
    public void onReceiveValue(List<String> value) {
        owner.isBusy.setValue(false);
        owner.bankList.setValue(value);
    }
}

/*
 * Receives a list of strings, turns the view model's loading flag off, and then publishes the
 * list, unchanged even when null, as its country names.
 */
package app.ui;

import android.webkit.ValueCallback;

import java.util.List;

class UploadCallback implements ValueCallback<List<String>> {
    final InternationalTransferViewModel owner;

    UploadCallback(final InternationalTransferViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public void onReceiveValue(List<String> value) {
        owner.loading.setValue(false);
        owner.countryNames.setValue(value);
    }
}

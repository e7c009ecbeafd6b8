/*
 * Callback that receives a list of strings, clears the view model's loading flag first, then
 * publishes the list as bankNames, including when the list is null or empty.
 */
package app.ui;

import android.webkit.ValueCallback;

import java.util.List;

class StringListCallback implements ValueCallback<List<String>> {


    final InternationalTransferViewModel viewModel;

    StringListCallback(final InternationalTransferViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onReceiveValue(List<String> value) {

        this.viewModel.loading.setValue(false);
        this.viewModel.bankNames.setValue(value);
    }
}

/*
 * Receives a list of strings from a WebView value callback, clears the owner's busy flag and then
 * publishes the list as the owner's country list.
 */
package app.ui;

import java.util.List;

class FileChooserCallback implements android.webkit.ValueCallback<List<String>> {
    final TransferViewModel2 owner;
    FileChooserCallback(final TransferViewModel2 owner) { this.owner = owner; }
    @Override public void onReceiveValue(List<String> value) {
        owner.isBusy.setValue(false);
        owner.countryList.setValue(value);
    }
}

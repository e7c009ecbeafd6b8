/*
 * Opens the transfer fragment's country picker when the country list LiveData delivers a non-empty
 * list.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

class CountryListObserver implements Observer<List<String>> {
    final AccountTransferFragment owner;

    CountryListObserver(final AccountTransferFragment viewModelOwner) {
        this.owner = viewModelOwner;
    }

    @Override
    public void onChanged(final List<String> list) {
        if (list != null && list.size() > 0) {
            // The list is copied before the LiveData is reset to an empty list, and that empty
            // value fails the size check, so it does not reopen the picker.
            final List<String> listLocale = new ArrayList<>(list);
            this.owner.viewModel.countryList.setValue(new ArrayList<>());
            AccountTransferFragment.openCountryPicker(this.owner, listLocale);
        }
    }
}

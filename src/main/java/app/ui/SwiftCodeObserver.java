/*
 * LiveData observer that ignores null or empty lists. For a non-empty list it copies the list,
 * resets the fragment's bankList to an empty list and opens the city picker with the copy.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

class SwiftCodeObserver implements Observer<List<String>> {
    final AccountTransferFragment owner;

    SwiftCodeObserver(final AccountTransferFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(List<String> list) {
        if (list != null && list.size() > 0) {
            // The copy is made before the reset, so the picker keeps its own list.
            ArrayList swiftCodes = new ArrayList(list);
            owner.viewModel.bankList.setValue(new ArrayList());
            AccountTransferFragment.openCityPicker(owner, swiftCodes);
        }
    }
}

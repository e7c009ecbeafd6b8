/*
 * Writes the picked entry of pickerList into the owner's view model currency field; index -1 is
 * ignored, and any other index must lie within pickerList.
 */
package app.ui;

import java.util.ArrayList;

class PickerSelectionListener implements SelectionListener3 {
    final FilterFragment owner;
    final ArrayList pickerList;

    PickerSelectionListener(final FilterFragment owner, final ArrayList pickerList) {
        this.owner = owner;
        this.pickerList = pickerList;
    }

    @Override
    public void onSelectionChanged(int index) {
        if(index != -1) {
            StatementFilterViewModel2 viewModel = owner.getViewModel();
            // The raw list entry is cast to String, so each entry must be a String.
            viewModel.currency.set((String) pickerList.get(index));
        }
    }
}

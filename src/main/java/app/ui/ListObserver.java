/*
 * Opens the owner's description dialog each time the observed list changes to a non-empty list;
 * null or empty updates are ignored.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.List;

class ListObserver implements Observer<List<String>> {
    final ListSelectionFragment owner;

    ListObserver(final ListSelectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(List<String> list) {
        if (list != null && list.size() > 0) {
            ListSelectionFragment.openDescriptionDialog(owner, list);
        }
    }
}

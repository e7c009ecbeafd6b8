package app.ui;

import androidx.lifecycle.Observer;

/** Shows the account input's error (a string resource, or none below 0) as the view model's secondary text. */
class StringResourceObserver implements Observer<Integer> {
    final ListSelectionFragment fragment;

    StringResourceObserver(final ListSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer stringResource) {
        if (stringResource != null && stringResource >= 0) {
            ((TransferViewModel8) fragment.viewModel).secondaryText.setValue(fragment.getString(stringResource));
        } else {
            ((TransferViewModel8) fragment.viewModel).secondaryText.setValue("");
        }
    }
}

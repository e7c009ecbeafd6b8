package app.ui;

import androidx.lifecycle.Observer;

/**
 * Observer that turns a string resource id into description text on the fragment's view model,
 * cast to TransferViewModel8.
 */
class StringResourceObserver2 implements Observer<Integer> {
        final ListSelectionFragment fragment;

    StringResourceObserver2(final ListSelectionFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(Integer stringResource) {
            // Null or negative ids clear the description to an empty string instead of calling
            // getString.
            if (stringResource != null && stringResource >= 0) {
                ((TransferViewModel8) fragment.viewModel).description.setValue(fragment.getString(stringResource));
            } else {
                ((TransferViewModel8) fragment.viewModel).description.setValue("");
            }
        }
    }

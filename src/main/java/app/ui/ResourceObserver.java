/*
 * Maps a LiveData string-resource id to the fragment view model's message text.
 */
package app.ui;

import androidx.lifecycle.Observer;

class ResourceObserver implements Observer<Integer> {
    final BaseViewModelFragment<LoadingViewModel> viewModel;

    ResourceObserver(final BaseViewModelFragment<LoadingViewModel> viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Integer resource) {
        // Null or negative ids, for example -1, clear the message to an empty string. Any other id
        // is resolved with getString.
        if (resource == null || resource.intValue() < 0) {
            this.viewModel.viewModel.message.setValue("");
        } else {
            this.viewModel.viewModel.message.setValue(this.viewModel.getString(resource.intValue()));
        }
    }
}

/*
 * LiveData observer that shows the fragment's progress bar on true and hides it on false; a null
 * value would throw when unboxed.
 */
package app.ui;

import androidx.lifecycle.Observer;

class ProgressObserver4 implements Observer<Boolean> {
    final ViewModelFragment fragment;

    ProgressObserver4(final ViewModelFragment viewModelFragment) {
        this.fragment = viewModelFragment;
    }

    @Override
    public void onChanged(Boolean isLoading) {
        if (isLoading.booleanValue()) {
            this.fragment.showProgressbar();
        } else {
            this.fragment.hideProgressbar();
        }
    }
}

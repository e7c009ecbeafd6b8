/*
 * Observer that mirrors a loading flag onto an UploadFileFragment: true shows its progress bar and
 * false hides it.
 */
package app.ui;

import androidx.lifecycle.Observer;

class LoadingStateObserver implements Observer<Boolean> {
    final UploadFileFragment owner;

    LoadingStateObserver(final UploadFileFragment owner) {
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Boolean isLoading) {
        // Unboxing means a null value throws NullPointerException instead of taking either branch.
        if (isLoading.booleanValue()) {
            this.owner.showProgressbar();
        } else {
            this.owner.hideProgressbar();
        }
    }
}

/*
 * When the observed flag turns true, loads data through the view model, maps it with
 * DialogShowFunction, waits a further 500 ms and passes it to DismissResultObserver.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.concurrent.TimeUnit;

class DelayedFetchObserver implements Observer<Boolean> {
    final ResultDialogFragment owner;

    DelayedFetchObserver(final ResultDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        // aBoolean is unboxed, so a null value throws; the rootView check skips loading once the
        // view is gone.
        if (aBoolean && owner.rootView != null) {
            owner.viewModel.loadWithDelay(owner.getContext(), owner.rootView)
                    .map(new DialogShowFunction(this))
                    .delay(500, TimeUnit.MILLISECONDS)
                    .subscribe(new DismissResultObserver(this));
        }
    }
}

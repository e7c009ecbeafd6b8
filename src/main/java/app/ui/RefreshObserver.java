package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer that triggers a refresh on the home screen for each emission
 * and disposes its subscription when the source completes.
 */
class RefreshObserver implements Observer<Boolean> {

    // Reference to the Disposable for cleanup
    Disposable disposable;
    final HomeActivity owner;

    RefreshObserver(final HomeActivity owner) {
        this.owner = owner;
    }

    /**
     * Called when observer subscribes to an Observable.
     * Stores the Disposable for later cleanup.
     * 
     * @param d The Disposable for managing the subscription
     */
    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    /**
     * Called when new data is emitted from the Observable.
     * Triggers refresh operation on the Home screen.
     * 
     * @param aBoolean the emitted value (not used)
     */
    @Override
    public void onNext(Boolean aBoolean) {
        HomeActivity.invokeReloadData(owner);
    }

    /**
     * Called when an error occurs in the Observable chain.
     * Currently empty as no specific error handling is defined.
     * 
     * @param e The Throwable error
     */
    @Override
    public void onError(Throwable e) {
    }

    /**
     * Called when the Observable completes.
     * Disposes of the subscription.
     */
    @Override
    public void onComplete() {
        Disposable current = disposable;
        if (current != null) {
            current.dispose();
        }
    }
}

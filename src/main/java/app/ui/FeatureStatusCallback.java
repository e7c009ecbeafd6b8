/*
 * On a feature-status response, asks the home view model to fetch pending items and then notifies
 * its navigator; errors are dropped.
 */
package app.ui;

class FeatureStatusCallback implements ResultCallback10 {
    final MainHomeViewModel owner;

    FeatureStatusCallback(final MainHomeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(FeatureStatusResponse getFeatureStatusResponse) {
        owner.fetchPendingItems();
        owner.navigator.onFeatureStatusLoaded();
    }

    @Override
    public void onError(Throwable e) {
    }
}

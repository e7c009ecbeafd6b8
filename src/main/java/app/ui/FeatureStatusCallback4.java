/*
 * Fills an ItemsView once a feature-status request ends. On success it shows the items held by the
 * OnboardingState singleton, not the passed response. On error it shows an empty list.
 */
package app.ui;

import java.util.ArrayList;

class FeatureStatusCallback4 implements ResultCallback10 {
    final FeatureStatusRepository owner;
    final ItemsView callback;
    final OnboardingState singleton;

    FeatureStatusCallback4(final FeatureStatusRepository repository, final ItemsView callback, final OnboardingState singleton) {
        this.owner = repository;
        this.callback = callback;
        this.singleton = singleton;
    }

    @Override
    public void onResult(FeatureStatusResponse featureStatusResponse) {
        this.callback.showItems(this.singleton.getResponse().getItems());
    }

    @Override
    public void onError(Throwable th) {
        this.callback.showItems(new ArrayList<>());
    }
}

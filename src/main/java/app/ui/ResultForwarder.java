package app.ui;

import androidx.annotation.NonNull;

/**
 * Passes a loaded {@link Composition} on to the view it belongs to.
 */
class ResultForwarder implements ResultCallback20<Composition> {
    final FallbackImageView presenter;

    ResultForwarder(FallbackImageView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(@NonNull Composition model) {
        presenter.setChartModel(model);
    }
}

package app.ui;

import androidx.annotation.NonNull;

/**
 * Passes a loaded {@link ChartModel} on to the view it belongs to.
 */
class ResultForwarder implements ResultCallback20<ChartModel> {
    final FallbackImageView presenter;

    ResultForwarder(FallbackImageView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(@NonNull ChartModel model) {
        presenter.setChartModel(model);
    }
}

/*
 * Ignores the Boolean it receives and maps each upstream value to the ObservableSource returned by
 * a fresh call to the parent presenter's model.fetchData.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class ResultToObservableMapper implements Function<Boolean, ObservableSource<String>> {
    final FavoritePresenter parent;

    ResultToObservableMapper(final FavoritePresenter parent) {
        this.parent = parent;
    }

    @Override
    public ObservableSource<String> apply(Boolean aBoolean) throws Exception {
        return parent.model.fetchData();
    }
}

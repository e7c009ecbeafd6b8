/*
 * Maps any Boolean to the model's favorites stream and ignores the value itself, so a flatMap over
 * it refetches favorites on every emission.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class BooleanToStringFunction implements Function<Boolean, ObservableSource<String>> {

    final FavoritePresenter presenter;

    BooleanToStringFunction(FavoritePresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public ObservableSource<String> apply(Boolean aBoolean) throws Exception {
        return presenter.model.fetchFavorites();
    }
}

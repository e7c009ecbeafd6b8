/*
 * RxJava mapper that discards the Boolean it receives and continues with the string stream from
 * the presenter model's fetchData.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class BooleanToSourceMapper implements Function<Boolean, ObservableSource<String>> {

    final FavoritePresenter outer;

    BooleanToSourceMapper(final FavoritePresenter outer) {
        this.outer = outer;
    }

    @Override
    public ObservableSource<String> apply(Boolean result) throws Exception {
        return outer.model.fetchData();
    }
}

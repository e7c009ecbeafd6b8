/*
 * RxJava function that ignores its Boolean input and returns the presenter model's fetchData
 * source, obtained fresh each time it is applied.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class ObservableMapper implements Function<Boolean, ObservableSource<String>> {
    final LoginPresenter outer;

    ObservableMapper(final LoginPresenter outer) {
        this.outer = outer;
    }
    @Override
    public ObservableSource<String> apply(Boolean aBoolean) throws Exception {
        return outer.model.fetchData();
    }
}

/*
 * Ignores the incoming integer and returns fetchData from the controller's model, which is read
 * anew on each apply call.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps an emission to the controller model's string Observable.
 */
class ObservableStringFunction implements Function<Integer, Observable<String>> {
    final LoginController outer;

    ObservableStringFunction(final LoginController outer) {
        this.outer = outer;
    }

    @Override
    public Observable<String> apply(Integer it) throws Exception {
        return outer.model.fetchData();
    }
}

/*
 * Maps each emitted list of strings to the ObservableSource that owner.model.checkNames returns,
 * so one list becomes a stream of strings. The model is read from the presenter on every call, not
 * captured at construction.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

class ResultStreamMapper implements Function<List<String>, ObservableSource<String>> {
    final AllQRCodePresenter owner;

    ResultStreamMapper(final AllQRCodePresenter owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<String> apply(final List<String> list) throws Exception {
        return this.owner.model.checkNames(list);
    }
}

package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** Switches a start signal over to the request that it starts. */
final class SourceSwitcher implements Function<Boolean, ObservableSource<String>> {
    private final Observable<String> request;

    SourceSwitcher(Observable<String> request) {
        this.request = request;
    }

    @Override
    public ObservableSource<String> apply(Boolean start) {
        return request;
    }
}

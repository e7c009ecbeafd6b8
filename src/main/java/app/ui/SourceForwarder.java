package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Rx mapper that ignores its Integer input and returns the owner delegate's
 * requestTopUpConfirmation observable, so a flatMap can start that request on demand.
 */
class SourceForwarder implements Function<Integer, ObservableSource<String>> {
    final ReflectivePresenter owner;

    SourceForwarder( final ReflectivePresenter interceptor ) {
        this.owner = interceptor;
    }

    @Override
    public ObservableSource<String> apply(Integer it) throws Exception {
        return this.owner.delegate.requestTopUpConfirmation();
    }
}

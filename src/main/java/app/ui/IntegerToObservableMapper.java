/*
 * Discards the emitted Integer and returns, for each value, the Observable that
 * FeatureStatusRequester.loadFeatureStatus builds for the same owner.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

class IntegerToObservableMapper implements Function<Integer, Observable<String>> {
    final FeatureStatusRequester owner;

    IntegerToObservableMapper(final FeatureStatusRequester owner) {
        this.owner = owner;
    }

    @Override
    public Observable<String> apply(Integer integer) throws Exception {
        return FeatureStatusRequester.loadFeatureStatus(owner);
    }
}

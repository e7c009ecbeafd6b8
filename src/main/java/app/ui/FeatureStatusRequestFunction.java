package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

// FeatureStatusRepository.onItem: once the channel call answers, asks for the features' status.
class FeatureStatusRequestFunction implements Function<String, Observable<String>> {
    final FeatureStatusRepository owner;

    FeatureStatusRequestFunction(final FeatureStatusRepository owner) {
        this.owner = owner;
    }

    @Override
    public Observable<String> apply(String value) {
        return FeatureStatusRepository.callRequestFeatureStatus(owner);
    }
}

package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

// FeatureStatusRepository.onClear: sends the device's details again.
class ClearRequestFunction implements Function<Integer, Observable<String>> {
    final FeatureStatusRepository owner;

    ClearRequestFunction(final FeatureStatusRepository owner) {
        this.owner = owner;
    }

    @Override
    public Observable<String> apply(Integer value) {
        return FeatureStatusRepository.callPostDeviceInfo(owner);
    }
}

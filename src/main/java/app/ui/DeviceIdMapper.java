package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

// The branch map's first load (written from ListPresenter2): the branches and ATMs for this device.
class DeviceIdMapper implements Function<String, ObservableSource<GetBaseResponse>> {
    final ListPresenter2 owner;

    DeviceIdMapper(final ListPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<GetBaseResponse> apply(String deviceId) {
        return owner.model.findAccount(deviceId);
    }
}

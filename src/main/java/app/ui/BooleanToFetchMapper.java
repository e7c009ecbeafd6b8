/*
 * Ignores the emitted Boolean and switches the stream to the owner model's checkPin call with 0
 * and an empty string.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class BooleanToFetchMapper implements Function<Boolean, ObservableSource<String>> {
    final SettingsPresenterImpl owner;

    BooleanToFetchMapper(final SettingsPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<String> apply(Boolean aBoolean) throws Exception {
        return owner.model.checkPin(0, "");
    }
}

/*
 * Turns each Boolean into the owner's model reload stream, ignoring the Boolean's value.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class ReloadSourceMapper implements Function<Boolean, ObservableSource<String>> {

    final LoginPresenter owner;

    ReloadSourceMapper(LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<String> apply(Boolean aBoolean) throws Exception {
        // Calls reload afresh for every emission.
        return owner.model.reload();
    }
}

/*
 * Rx mapping function that passes each Boolean to the owner's model.applyToggle and returns
 * whatever that call returns.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

class ToggleResponseMapper implements Function<Boolean, Object> {

    final SettingsPresenterImpl owner;

    ToggleResponseMapper(final SettingsPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Boolean aBoolean) throws Exception {
        return owner.model.applyToggle(aBoolean);
    }
}

/*
 * RxJava mapping that sets the owner's loading value to false and maps every input Boolean to
 * true, so the loading flag clears as each item passes.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

class LoadingResetFunction implements Function<Boolean, Boolean> {
    final LoadingViewModel2 owner;

    LoadingResetFunction(final LoadingViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public Boolean apply(Boolean aBoolean) throws Exception {
        owner.loading.setValue(false);
        return true;
    }
}

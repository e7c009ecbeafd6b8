/*
 * Maps each Boolean, which it ignores, to the observable returned by the owner view's
 * showProgressbarObservable.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class ProgressbarFunction implements Function <Boolean, ObservableSource<Boolean>>{
    final PinPresenter owner;
    ProgressbarFunction(final PinPresenter owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
        return owner.view.showProgressbarObservable();
    }
}

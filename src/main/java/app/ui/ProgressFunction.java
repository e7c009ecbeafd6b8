/*
 * RxJava function that ignores its Boolean input and returns the presenter view's progress-bar
 * observable, so each upstream value maps to that source.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class ProgressFunction implements Function<Boolean, ObservableSource<Boolean>> {
    final QrPresenter owner;

    ProgressFunction(final QrPresenter this$0) {
        owner = this$0;
    }

    @Override
    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
        return owner.view.showProgressbarObservable();}
}

/*
 * Rx mapping function that ignores the incoming Boolean and returns the owning presenter's model
 * status stream, calling observeStatus() again for each emitted value.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

class ResumeTrigger implements Function<Boolean, Observable<String>> {
    final /* synthetic */ ListPresenter owner;

    ResumeTrigger(final ListPresenter owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Observable<String> apply(Boolean isActive) throws Exception {
        return owner.model.observeStatus();
    }
}

/*
 * Emits one Boolean to each subscriber, computed as ApiErrorGateway.isActive on the gateway passed
 * to the constructor.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

class BooleanEmitter implements ObservableOnSubscribe<Boolean> {
    final ApiErrorGateway checker;

    BooleanEmitter(ApiErrorGateway apiErrorGateway) {
        this.checker = apiErrorGateway;
    }

    @Override // io.reactivex.rxjava3.core.ObservableOnSubscribe
    public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
        // The check runs on every subscription, and onComplete is never called, so the stream
        // stays open after its single value.
        observableEmitter.onNext(ApiErrorGateway.isActive(this.checker));
    }
}

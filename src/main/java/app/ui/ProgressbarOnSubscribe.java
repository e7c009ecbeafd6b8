package app.ui;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

class ProgressbarOnSubscribe implements ObservableOnSubscribe<Boolean> {
    final HomeActivity owner;

    ProgressbarOnSubscribe(final HomeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        owner.showProgressbar();
        emitter.onNext(true);
        emitter.onComplete();
    }
}

/*
 * When subscribed, tells the owning LoginPresenter's view2 to hide its loading indicator, then
 * emits one true value; it never calls onComplete.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

class BooleanSubscriber implements ObservableOnSubscribe<Boolean> {
    final LoginPresenter this$0;

    BooleanSubscriber(final LoginPresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void subscribe(final ObservableEmitter<Boolean> observableEmitter) throws Exception {
        this.this$0.view2.hideLoading();
        observableEmitter.onNext(true);
    }
}

/*
 * Observer that hands each DescriptionResponse first to the shared FastPaymentManager and then to
 * the callback, and passes errors straight to the callback.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class ResultObserver5 implements Observer<DescriptionResponse> {
    final FavoriteAccountRepository owner;
    final ResponseHandler callback;

    ResultObserver5(final FavoriteAccountRepository owner, final ResponseHandler callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(final Disposable d) {
        // The subscription joins the repository's composite disposable, so disposing that
        // container also disposes this subscription.
        this.owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(final DescriptionResponse descriptionAndInterBankResponse) {
        ((FastPaymentManager) ReflectiveSingletonFactory.create(ServiceKeys.FAST_PAYMENT_MANAGER)).setResponse(descriptionAndInterBankResponse);
        // The response has already been stored in FastPaymentManager when the callback is invoked.
        this.callback.onResult(descriptionAndInterBankResponse);
    }

    @Override
    public void onError(final Throwable e) {
        this.callback.onError(e);
    }

    @Override
    public void onComplete() {
    }
}

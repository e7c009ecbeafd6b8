/*
 * Handles the result of an add-favorite request. When a response arrives, it updates the favorite
 * at the stored position through the manager from ReflectiveSingletonFactory, then passes the
 * response to the listener. Errors go straight to the listener.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class AddFavoriteAccountObserver implements Observer<ApiError> {
    FavoriteAccountRepository favoriteAccountRepository;
    int position;
    FavoriteAccountBean favoriteAccount;
    ResponseListener listener;

    AddFavoriteAccountObserver(FavoriteAccountRepository favoriteAccountRepository, int position, FavoriteAccountBean favoriteAccount, ResponseListener listener) {
        this.favoriteAccountRepository = favoriteAccountRepository;
        this.position = position;
        this.favoriteAccount = favoriteAccount;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Keeps the subscription in the repository's composite together with its other
        // subscriptions.
        favoriteAccountRepository.compositeDisposable.add(d);
    }

    @Override
    public void onNext(ApiError response) {
        ((FavoriteAccountManager) ReflectiveSingletonFactory.create(ServiceKeys.FAVORITE_ACCOUNT_MANAGER)).updateFavorite(position, favoriteAccount);
        listener.showResult(response);
    }

    @Override
    public void onError(Throwable e) {
        listener.onError(e);
    }

    @Override
    public void onComplete() {
    }
}

/*
 * Observes one favorite-account request. The subscription is registered with the repository's
 * composite disposable. A response first adds the account through the favorite manager, then
 * passes the result to the callback, and any error goes straight to the callback.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

// subscribe the result of response
class FavoriteAccountObserver4 implements Observer<ApiError> {
  final ResponseListener callback;
  final FavoriteAccountBean favoriteAccount;
  final FavoriteAccountRepository owner;

  FavoriteAccountObserver4(final FavoriteAccountRepository owner, final FavoriteAccountBean favoriteAccount, final ResponseListener callback) {
    this.owner = owner;
    this.favoriteAccount = favoriteAccount;
    this.callback = callback;
  }

  @Override
  public void onSubscribe(Disposable d) {
    // Registering the disposable lets the repository cancel this request by clearing or disposing
    // its composite.
    owner.compositeDisposable.add(d);
  }

  @Override
  public void onNext(ApiError returnMessageBean) {
    FavoriteAccountManager favoriteAccountManager =
        (FavoriteAccountManager) ReflectiveSingletonFactory.create(ServiceKeys.FAVORITE_ACCOUNT_MANAGER);
    // The account is added before showResult, so the result callback runs after the add.
    favoriteAccountManager.addFavorite(favoriteAccount);
    callback.showResult(returnMessageBean);
  }

  @Override
  public void onError(Throwable e) {
    callback.onError(e);
  }

  @Override
  public void onComplete() {
  }
}

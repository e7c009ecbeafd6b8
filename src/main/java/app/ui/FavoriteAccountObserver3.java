/*
 * Subscribes a listener to favorite-account list updates on behalf of a repository. Each
 * subscription is added to the repository's composite disposable. Each emission makes the
 * favorites manager re-read its active and inactive favorites, and errors are passed to the
 * listener.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

class FavoriteAccountObserver3 implements Observer<List<FavoriteAccountBean>> {
   final FavoriteAccountRepository owner;
   final ItemChangeListener callback;

   FavoriteAccountObserver3(FavoriteAccountRepository owner, ItemChangeListener callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public void onSubscribe(Disposable d) {
      owner.compositeDisposable.add(d);
   }

   @Override
   public void onNext(List<FavoriteAccountBean> favoriteAccountBeans) {
      // The emitted list is ignored; both lists are read from the manager instead.
      FavoriteAccountManager manager = (FavoriteAccountManager) ReflectiveSingletonFactory.create(ServiceKeys.FAVORITE_ACCOUNTS);
      callback.onItemsChanged(manager.getActiveFavorites(), manager.getInactiveFavorites());
   }

   @Override
   public void onError(Throwable e) {
      callback.onError(e);
   }

   @Override
   public void onComplete() {
   }
}

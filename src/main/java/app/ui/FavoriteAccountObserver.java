/*
 * Receives results from an RxJava stream and reports the current favorite lists to a listener. The
 * subscription is handed to the repository's shared disposable container, so clearing that
 * container cancels the stream. Each emitted value only triggers a refresh: the lists are fetched
 * again from the manager and passed on together. Errors go straight to the listener.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class FavoriteAccountObserver implements Observer<ApiError> {
        final FavoriteAccountRepository repository;
        final ItemChangeListener callback;

        FavoriteAccountObserver(final FavoriteAccountRepository repository, final ItemChangeListener callback) {
            this.repository = repository;
            this.callback = callback;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Adding the subscription here ties its lifetime to the repository, which can dispose
            // of it along with its other subscriptions.
            repository.compositeDisposable.add(d);
        }

        @Override
        public void onNext(ApiError returnMessageBean) {
            // The emitted value itself is not read; the manager is looked up again on every
            // emission and both lists are read from it at that moment.
            FavoriteAccountManager manager = (FavoriteAccountManager) ReflectiveSingletonFactory.create(ServiceKeys.FAVORITE_MANAGER);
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

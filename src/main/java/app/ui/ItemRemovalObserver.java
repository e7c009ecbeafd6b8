/*
 * Reacts to one Boolean result for a list item. A false value dismisses the item's notification by
 * id; every value then asks the presenter to show the next pending item. The subscription is kept
 * so that it can be disposed of when the stream completes.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class ItemRemovalObserver implements Observer<Boolean> {
        final HomeActivity presenter;
        final ListItem item;
        Disposable disposable;

        ItemRemovalObserver(final HomeActivity presenter, final ListItem item) {
            this.presenter = presenter;
            this.item = item;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The subscription is stored for disposal in onComplete.
            disposable = d;
        }

        @Override
        public void onNext(Boolean isLogin) {

            if (!isLogin) {
                // The notification is dismissed only when the value is false.
                HomeActivity.getPresenter(presenter).dismissNotification(item.getItemId());
            }


            // Runs for both true and false, so the next pending item is shown either way.
            HomeActivity.getPresenter(presenter).showNextPendingItem();
        }

        @Override
        public void onError(Throwable e) {

        }


        @Override
        public void onComplete() {
            // The null check covers completion arriving before onSubscribe has stored a
            // subscription.
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }

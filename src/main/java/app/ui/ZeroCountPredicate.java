package app.ui;

import io.reactivex.rxjava3.functions.Predicate;

class ZeroCountPredicate implements Predicate<Integer> {
    final NotificationPresenter2 owner;

    ZeroCountPredicate(final NotificationPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Integer count) throws Exception {
        boolean isEmpty = count == 0;
        if (isEmpty) {
            this.owner.view31.showEmptyView();
        }

        return !isEmpty;
    }
}

/*
 * Filters announcement list emissions for ListPresenter. An empty list makes the owner's listView
 * show its empty state and is dropped; a non-empty list passes through.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

class NonEmptyListPredicate implements Predicate<List<AnnouncementItem>> {
    final ListPresenter owner;

    NonEmptyListPredicate(final ListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(List<AnnouncementItem> announcementListBeanList) throws Exception {
        if (announcementListBeanList.size() == 0) {
            owner.listView.showEmpty();
            return false;
        }

        return true;
    }
}

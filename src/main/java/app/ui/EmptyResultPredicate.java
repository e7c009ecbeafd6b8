/*
 * Filter step for grouped notification maps. An empty map hides the presenter view's progress bar
 * and returns false, so it goes no further; any non-empty map passes.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;
import java.util.Map;

import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

class EmptyResultPredicate implements Predicate<Map<Integer, ArrayList<NotificationItem>>> {
    final NotificationPresenter owner;

    EmptyResultPredicate(final NotificationPresenter owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Map<Integer, ArrayList<NotificationItem>> integerArrayListMap) throws Exception {
        if (integerArrayListMap.size() == 0) {
            owner.view.hideProgressbar();
            return false;
        }
        return true;
    }
}

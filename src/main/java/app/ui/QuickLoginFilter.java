/*
 * Passes a list of saved quick-login entries only when it is non-empty; an empty list instead
 * sends the owner's view to the login fragment and is dropped.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

class QuickLoginFilter implements Predicate<List<QuickLoginInfo>> {
    final LoginController owner;

    QuickLoginFilter(final LoginController owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(List<QuickLoginInfo> quickLoginInfos) throws Exception {
        if (quickLoginInfos.size() == 0) {
            owner.view.gotoLoginFragment();
            return false;
        } else {
            return true;
        }
    }
}

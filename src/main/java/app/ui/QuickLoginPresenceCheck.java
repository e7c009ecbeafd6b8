/*
 * RxJava filter over stored quick-login records that passes only when the list is non-empty and
 * its first record is enabled. Otherwise it sends the owner's view to the login fragment and drops
 * the item.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

class QuickLoginPresenceCheck implements Predicate<List<QuickLoginInfo>> {
    final LoginController owner;

    QuickLoginPresenceCheck(final LoginController owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(List<QuickLoginInfo> quickLoginInfos) throws Exception {
        if (quickLoginInfos.size() != 0 && quickLoginInfos.get(0).isEnabled()) {
            return true;
        } else {
            this.owner.view.gotoLoginFragment();
            return false;
        }
    }
}

/*
 * Maps a stored quick-login list to the login request for its first entry; its type fits it for
 * use as a flatMap function.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

class QuickLoginMapper3 implements Function<List<QuickLoginInfo>, ObservableSource<String>> {
    final FavoritePresenter owner;


    QuickLoginMapper3(final FavoritePresenter owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<String> apply(List<QuickLoginInfo> quickLoginInfos) throws Exception {
        // Only the first entry is used, and an empty list throws IndexOutOfBoundsException.
        String loginKey = quickLoginInfos.get(0).getLoginKey();
        return owner.model.loginWithKey(loginKey);
    }
}

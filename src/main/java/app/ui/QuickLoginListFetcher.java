/*
 * Rx mapping step that ignores its Boolean input and switches to the controller model's
 * saved-login query, converted to an Observable.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

class QuickLoginListFetcher implements Function<Boolean, ObservableSource<List<QuickLoginInfo>>> {
    final LoginController controller;

    QuickLoginListFetcher(final LoginController controller) {
        this.controller = controller;
    }

    @Override
    public ObservableSource<List<QuickLoginInfo>> apply(Boolean aBoolean) throws Exception {
        return controller.model.loadSavedLogins().toObservable();
    }
}

package app.ui;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

// The favourites screen's view of the quick log-in rows: it keeps the reply that was picked and reads
// the saved rows from the app's Room database when subscribed to.
class QuickLoginDataSource {

    String selected;

    void select(String reply) {
        this.selected = reply;
    }

    Single<List<QuickLoginInfo>> loadAll() {
        return Single.defer(() -> QuickLoginDaoFactory.factory.invoke().loadQuickLogins());
    }
}

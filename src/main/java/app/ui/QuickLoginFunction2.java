/*
 * RxJava flatMap step for FavoritePresenter. It passes the input string to the data source's
 * select, then returns loadAll converted to an Observable. select therefore always runs before the
 * load is built.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

class QuickLoginFunction2 implements Function<String, ObservableSource<List<QuickLoginInfo>>> {

    final FavoritePresenter outer;

    QuickLoginFunction2(final FavoritePresenter outer) {
        this.outer = outer;
    }

    @Override
    public ObservableSource<List<QuickLoginInfo>> apply(String input) throws Exception {
        outer.dataSource.select(input);
        return outer.dataSource.loadAll().toObservable();
    }
}

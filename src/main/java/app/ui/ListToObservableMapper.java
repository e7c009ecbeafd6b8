/*
 * RxJava function that turns a list of favorite-deletion beans into the string stream returned by
 * the repository's static deleteFavorites, passing along the repository instance captured at
 * construction.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

class ListToObservableMapper implements Function<List<DeleteFavoriteBean>, ObservableSource<String>> {
    final FavoriteAccountRepository this0;

    ListToObservableMapper(FavoriteAccountRepository this0) {
        this.this0 = this0;
    }

    @Override
    public ObservableSource<String> apply(List<DeleteFavoriteBean> tags) throws Exception {
        return FavoriteAccountRepository.deleteFavorites(this.this0, tags);
    }
}

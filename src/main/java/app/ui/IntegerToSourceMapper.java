/*
 * RxJava mapping function that ignores each emitted integer and returns a new favorite-account
 * list source from the owning repository every time.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class IntegerToSourceMapper implements Function<Integer, ObservableSource<String>> {
    final FavoriteAccountRepository owner;

    IntegerToSourceMapper(final FavoriteAccountRepository owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<String> apply(Integer num) throws Exception {
        return FavoriteAccountRepository.callFetchFavoriteAccountList(owner);
    }
}

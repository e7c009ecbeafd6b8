/*
 * RxJava function that ignores its Integer input and, for every call, returns the observable from
 * FavoriteAccountRepository.callFetchDescriptionAndInterBank for the held repository.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class SourceMapper2 implements Function<Integer, ObservableSource<String>> {
    final FavoriteAccountRepository repository;

    SourceMapper2(final FavoriteAccountRepository repository) {
        this.repository = repository;
    }

    @Override
    public ObservableSource<String> apply(Integer integer) throws Exception {
        return FavoriteAccountRepository.callFetchDescriptionAndInterBank(repository);
    }
}

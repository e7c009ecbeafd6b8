/*
 * RxJava mapping step that ignores the query string and, on each apply, returns the observable
 * from the static FeatureStatusRepository.callRequestFeatureStatus helper for the held repository.
 */
package app.ui;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

class SearchQueryFunction implements Function<String, Observable<String>> {
        final FeatureStatusRepository repository;

    SearchQueryFunction(final FeatureStatusRepository repository) {
            this.repository = repository;
        }

        @Override
        public Observable<String> apply(@NonNull String queryFeatureStatus) throws Exception {
            return FeatureStatusRepository.callRequestFeatureStatus(repository);
        }
    }

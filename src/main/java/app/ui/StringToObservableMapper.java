/*
 * Maps each incoming String to the observeValue stream of the ApiClient's data source.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class StringToObservableMapper implements Function<String, ObservableSource<String>> {
    final ApiClient repository;

    StringToObservableMapper(ApiClient apiClient) {
        this.repository = apiClient;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public ObservableSource<String> apply(String str) throws Exception {
        // str is ignored, so every input maps to an observable from the same data source.
        return ApiClient.getDataSource(this.repository).observeValue();
    }
}

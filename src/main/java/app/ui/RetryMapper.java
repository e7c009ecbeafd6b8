package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava mapping step that ignores the retry count and, for each emission, returns
 * ApiClient.observeRetry for the client held here.
 */
class RetryMapper implements Function<Integer, ObservableSource<String>> {
    final ApiClient apiClient;

    RetryMapper(final ApiClient bakongHttpAPIImpl) {
        this.apiClient = bakongHttpAPIImpl;
    }

    @Override
    public ObservableSource<String> apply(Integer retryCount) throws Exception {
        return ApiClient.observeRetry(this.apiClient);
    }
}

/*
 * Maps the details of each open-card request to the observable returned by the presenter's
 * service, reached through OpenCardPresenter.getService, so a stream can switch to that call.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class OpenCardRequestMapper implements Function<CardDetails2, ObservableSource<String>> {
    final OpenCardPresenter repository;

    OpenCardRequestMapper(OpenCardPresenter repository) {
        this.repository = repository;
    }

    @Override
    public ObservableSource<String> apply(CardDetails2 openCardData) throws Exception {
        return OpenCardPresenter.getService(repository).requestOpenCard(openCardData);
    }
}

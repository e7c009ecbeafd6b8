/*
 * Rx function that maps each query string to the suggestions observable from the list presenter
 * model, so a stream can turn typed text into suggestion results.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class SuggestionQueryMapper implements Function<String, ObservableSource<SuggestionResponse>> {
     final ListPresenter2 root;

    SuggestionQueryMapper(final ListPresenter2 root) {
        this.root = root;
    }

    @Override
    public ObservableSource<SuggestionResponse> apply(String it) throws Exception {
        return root.model.loadSuggestions(it);
    }
}

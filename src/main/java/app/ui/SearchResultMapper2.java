/*
 * Turns each query string into the owner's model.searchContacts observable of string lists, adding
 * no filtering or caching of its own.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

class SearchResultMapper2 implements Function<String, ObservableSource<List<String>>> {
    final AllQRCodePresenter owner;

    SearchResultMapper2(final AllQRCodePresenter this$0) {
        this.owner = this$0;
    }

    @Override
    public ObservableSource<List<String>> apply(String s) throws Exception {
        return owner.model.searchContacts(s);
    }

}

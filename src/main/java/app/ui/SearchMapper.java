package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

class SearchMapper implements Function<String, Observable<List<AnnouncementItem>>> {
    final ListPresenter owner;

    SearchMapper(final ListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public Observable<List<AnnouncementItem>> apply(String newText) throws Exception {
        return owner.model.fetchBanks(newText);
    }
}

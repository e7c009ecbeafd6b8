package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** Posts an encrypted announcement-list request with the session's token. */
final class AnnouncementResponseMapper implements Function<String, ObservableSource<String>> {
    private final TokenStore store;

    AnnouncementResponseMapper(TokenStore store) {
        this.store = store;
    }

    @Override
    public ObservableSource<String> apply(String encryptedRequest) {
        return ApiHelper.getInstance().getBankingApi().getAnnouncementList(store.getToken(), encryptedRequest);
    }
}

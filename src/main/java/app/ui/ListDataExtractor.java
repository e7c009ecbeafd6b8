package app.ui;

import io.reactivex.rxjava3.functions.Function;

/** Takes the (encrypted) data part out of a checked answer. */
final class ListDataExtractor implements Function<EncryptedApiResponse, String> {
    static final ListDataExtractor INSTANCE = new ListDataExtractor();

    private ListDataExtractor() {
    }

    @Override
    public String apply(EncryptedApiResponse response) {
        return response.getData();
    }
}

package app.ui;

import io.reactivex.rxjava3.functions.Function;

/** Takes the (encrypted) data part out of a checked answer. */
final class RawDataExtractor implements Function<EncryptedApiResponse, String> {
    static final RawDataExtractor INSTANCE = new RawDataExtractor();

    private RawDataExtractor() {
    }

    @Override
    public String apply(EncryptedApiResponse response) {
        return response.getData();
    }
}

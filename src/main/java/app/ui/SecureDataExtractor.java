package app.ui;

import io.reactivex.rxjava3.functions.Function;

/** Takes the (encrypted) data part out of a checked answer. */
final class SecureDataExtractor implements Function<EncryptedApiResponse, String> {
    static final SecureDataExtractor INSTANCE = new SecureDataExtractor();

    private SecureDataExtractor() {
    }

    @Override
    public String apply(EncryptedApiResponse response) {
        return response.getData();
    }
}

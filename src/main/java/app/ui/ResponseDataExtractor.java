package app.ui;

import io.reactivex.rxjava3.functions.Function;

/** Takes the (encrypted) data part out of a checked answer. */
final class ResponseDataExtractor implements Function<EncryptedApiResponse, String> {
    static final ResponseDataExtractor INSTANCE = new ResponseDataExtractor();

    private ResponseDataExtractor() {
    }

    @Override
    public String apply(EncryptedApiResponse response) {
        return response.getData();
    }
}

/*
 * RxJava mapping step that takes the encrypted payload from an API response and decrypts it to a
 * JsonObject through the ChangePasswordPresenter's model; an exception thrown here reaches the
 * stream as an error.
 */
package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

class EncryptedResponseMapper implements Function<EncryptedApiResponse, JsonObject> {
    final ChangePasswordPresenter outer;
    EncryptedResponseMapper(final ChangePasswordPresenter outer) {
        this.outer = outer;
    }

    @Override
    public JsonObject apply(final EncryptedApiResponse encryptedResponse) throws Exception {
        final String encryptedText = encryptedResponse.getEncryptedData();
        return this.outer.model.decryptToJson(encryptedText);
    }
}

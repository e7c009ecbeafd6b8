/*
 * Maps a received key to the encrypted login request and stores that key in the presenter's model
 * first.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class EncryptedRequestMapper implements Function<String, ObservableSource<String>> {
    final LoginPresenter this$0;
    final String encryptKey;

    EncryptedRequestMapper(final LoginPresenter this$0, final String encryptKey) {
        this.this$0 = this$0;
        this.encryptKey = encryptKey;
    }

    @Override
    public ObservableSource<String> apply(String key) throws Exception {
        // The key is saved before the request is built. The request uses the presenter's input
        // text, its confirm text and the encrypt key fixed at construction.
        this.this$0.model.saveKey(key);
        return this.this$0.model.requestEncrypted(this.this$0.inputText, LoginPresenter.getConfirmText(this.this$0), this.encryptKey);
    }
}

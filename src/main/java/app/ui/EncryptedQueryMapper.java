/*
 * For each string that reaches this mapping step, it is saved through the owning presenter's
 * model, and the stream then switches to the model's encrypted request for the string fixed at
 * construction.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class EncryptedQueryMapper implements Function<String, ObservableSource<String>> {
    final  FavoritePresenter owner;
    final  String encrypt;
    EncryptedQueryMapper(final FavoritePresenter object, final String string) {
        owner=object;
        encrypt=string;
    }

    @Override
    public ObservableSource<String> apply(String s) throws Exception {
        owner.model.saveResult(s);
        return owner.model.requestEncrypted(encrypt);
    }

}

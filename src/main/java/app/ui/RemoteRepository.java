/*
 * Declares data sources as RxJava Observables: account and transfer lists, favorite and contact
 * names, language, login state, an account's QR bitmap and saving a bitmap to a file. checkNames
 * and fetchLanguage may also throw before returning.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.List;

public interface RemoteRepository extends Marker8 {
    Observable<String> checkNames(List<String> names) throws Exception;

    Observable<List<AccountItem2>> loadTransfers(String directory);

    Observable<String> fetchLanguage() throws Exception;

    Observable<List<String>> getFavoriteNames();

    Observable<File> saveImage(Bitmap bitmap);

    Observable<Boolean> observeLoginState();

    Observable<List<AccountItem2>> getAccountList();

    Observable<Bitmap> getQrBitmap(AccountItem2 accountItem2);

    Observable<List<String>> searchContacts (final String searchQuery);
}

/*
 * Turns each incoming QR bitmap into a new observable for an RxJava flatMap step. It does this by
 * passing the bitmap, with the account and alias strings fixed at construction, to the
 * repository's logo step.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class AccountBitmapMapper implements Function<Bitmap, ObservableSource<Bitmap>> {
    final QrCodeRepositoryImpl repository;
    final String aliasString;
    final String accountString;

    /**
     * The argument order is account and then alias, the reverse of the order in which the fields
     * are declared.
     */
    AccountBitmapMapper(QrCodeRepositoryImpl qrCodeRepositoryImpl, String accountString, String aliasString) {
        this.repository = qrCodeRepositoryImpl;
        this.accountString = accountString;
        this.aliasString = aliasString;
    }
    @Override
    public ObservableSource<Bitmap> apply(Bitmap bitmap) throws Exception {
        return this.repository.addLogoToQrBitmap(bitmap, this.accountString, this.aliasString);
    }
}

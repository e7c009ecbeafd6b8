/*
 * Presenter that drives repository and view streams with RxJava, doing fetches and file work on
 * the io scheduler and updating the view on the main thread. The account stored by showMessage
 * decides whether showError fails straight away or starts the QR bitmap request. showLoading
 * registers its subscription through addDisposable. The other chains subscribe observers that
 * receive this presenter.
 */
package app.ui;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kh.com.ucb.ebank.mobilebanking.room.QRcodeInfo;

public class QrPresenter extends BaseRepayPresenter implements CreditCardBillView {
    PlatformBridge view;
    QrCodeRepository model;
    String account;
    QRcodeInfo qrInfo;

    public QrPresenter(PlatformBridge view, QrCodeRepository model) {
        super(view);
        this.view = view;
        this.model = model;
    }

    @Override
    public void showLoading() {
        // The count is read on io and handed to setProgress on the main thread, and addDisposable
        // ties the subscription to the base presenter.
        addDisposable(model.getQrCodeCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            public void accept(Integer sum) throws Throwable {
                QrPresenter.this.view.setProgress(sum.intValue());
            }
        }));
    }

    @Override
    public void showQrCode(Bitmap qrCodeBitmap, String alias, String existingUrl) {
        // The logo is added to the bitmap, BitmapToFileMapper turns the result into a file, and
        // FileDownloadObserver2 handles the outcome on the main thread.
        this.model.addLogoToQrBitmap(qrCodeBitmap, alias, existingUrl).flatMap(new BitmapToFileMapper(this)).compose(ioToMainTransformer()).subscribe(new FileDownloadObserver2(this));
    }

    @Override
    public void hideLoading() {
        // Counts below 10 continue, while 10 or more call invokeSetter and end the stream. For
        // example, 9 passes and 10 stops. Errors after IntToMaybeFunction are handed to
        // ErrorToEmptyMapper before MaybeFetchFunction runs.
        this.model.getQrCodeCount().observeOn(AndroidSchedulers.mainThread()).filter(new Predicate<Integer>() {
            public boolean test(Integer qrCodeSize) throws Throwable {
                if (qrCodeSize.intValue() < 10) {
                    return true;
                }
                QrPresenter.this.view.invokeSetter();
                return false;
            }
        }).observeOn(Schedulers.io()).flatMap(new IntToMaybeFunction(this)).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new ErrorToEmptyMapper(this)).observeOn(Schedulers.io()).flatMap(new MaybeFetchFunction(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PageCountObserver(this));
    }

    @Override
    public void showRetry() {
        // CancelOnFalsePredicate gates the request, and the response is parsed into
        // EncryptedApiResponse and mapped by EncryptedResponseMapper3 before
        // AccountBalanceObserver gets it.
        this.model.isQrCodeEnabled().observeOn(AndroidSchedulers.mainThread()).filter(new CancelOnFalsePredicate(this)).flatMap(new ProgressFunction(this)).observeOn(Schedulers.io()).flatMap(new ResultFunction(this)).compose(errorHandlingTransformer()).compose(jsonStringToType(EncryptedApiResponse.class)).map(new EncryptedResponseMapper3(this)).compose(ioToMainTransformer()).compose(mainErrorHandlingTransformer()).subscribe(new AccountBalanceObserver(this));
    }

    @Override
    public void showMessage(String error) {
        // The value passed in is kept as the account that showError checks.
        this.account = error;
    }

    @Override
    public void showError(String alias) {
        // The same instance goes to QrBitmapMapper2 and QrBitmapObserver, so both work on one QR
        // record.
        QRcodeInfo qrcodeInfo = new QRcodeInfo();
        // Without a stored account, the view shows an error and no request is made.
        if (null == this.account) {
            this.view.showError();
        } else {
            this.view.showProgressbarObservable().observeOn(Schedulers.io()).flatMap(new BooleanSourceMapper(this)).compose(errorHandlingTransformer()).compose(jsonStringToType(EncryptedApiResponse.class)).map(new ResponseToStringMapper(this)).map(new JsonResponseMapper2(this)).flatMap(new QrBitmapMapper2(this, qrcodeInfo)).compose(mainToMainTransformer()).compose(mainErrorHandlingTransformer()).subscribe(new QrBitmapObserver(this, alias, qrcodeInfo));
        }
    }
}

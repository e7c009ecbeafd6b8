/*
 * Presenter that drives QR code screens through RxJava chains. Each public method starts from the
 * view's progress-bar observable, hops to the io scheduler for its mapping steps, and hands
 * results to an observer. The base presenter's transformers return the chain to the main thread
 * and handle errors. Every mapper receives the presenter itself, and the two static helpers let
 * those mappers reach the private observable builders.
 */
package app.ui;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.setting.qrcode.allqrcode.data.GetAllQRCodeType;

public class AllQRCodePresenter extends BaseRepayPresenter implements QrCodeListView {
    BeneficiaryFileView qrCodeView;
    RemoteRepository model;

    public AllQRCodePresenter(BeneficiaryFileView view, RemoteRepository model) {
        super(view);
        qrCodeView = view;
        this.model = model;
    }

    @Override
    public void showQrCodes(GetAllQRCodeType type) {
        // The type argument goes only to the first mapper, which picks the observable for that QR
        // code type; the list mapper then turns its result into items for the observer.
        ObservableTypeMapper observableTypeMapper = new ObservableTypeMapper(AllQRCodePresenter.this, type);
        QrCodeListMapper qrCodeListMapper = new QrCodeListMapper(AllQRCodePresenter.this);
        qrCodeView.showProgressbarObservable().observeOn(Schedulers.io()).flatMap(observableTypeMapper).flatMap(qrCodeListMapper).compose(mainToMainTransformer()).compose(mainErrorHandlingTransformer()).subscribe(new QrCodeListObserver2(AllQRCodePresenter.this));
    }

    @Override
    public void showEmptyState() {
        ListLoadMapper listLoadMapper = new ListLoadMapper(AllQRCodePresenter.this);
        qrCodeView.showProgressbarObservable().observeOn(Schedulers.io()).flatMap(listLoadMapper).compose(mainToMainTransformer()).compose(mainErrorHandlingTransformer()).subscribe(new QrCodeListObserver3(AllQRCodePresenter.this));
    }

    @Override
    public void showQrCodeDetail(AccountItem2 getAllQRcodeInfo) {
        QrCodeBitmapMapper qrCodeBitmapMapper = new QrCodeBitmapMapper(AllQRCodePresenter.this, getAllQRcodeInfo);
        BitmapToFileMapper2 bitmapToFileMapper2 = new BitmapToFileMapper2(AllQRCodePresenter.this);
        FileUploadMapper fileUploadMapper = new FileUploadMapper(AllQRCodePresenter.this);
        // Unlike the other two chains, the upload mapper is chained after the main-thread
        // transformer, and no main error-handling transformer is composed here.
        qrCodeView.showProgressbarObservable().observeOn(Schedulers.io()).flatMap(qrCodeBitmapMapper).flatMap(bitmapToFileMapper2).compose(mainToMainTransformer()).flatMap(fileUploadMapper).subscribe(new ProgressObserver5(AllQRCodePresenter.this));
    }


    private Observable<List<AccountItem2>> buildQRCodeListObservable() {

        // Login-state emissions become a list, which is filtered on the main thread by the
        // empty-list predicate. The list is then processed on io and passes through error handling
        // before the account search step.
        return model.observeLoginState()
                .flatMap(new BooleanToListMapper(AllQRCodePresenter.this))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new EmptyListPredicate(AllQRCodePresenter.this))
                .observeOn(Schedulers.io())
                .flatMap(new ResultStreamMapper(AllQRCodePresenter.this))
                .compose(errorHandlingTransformer())
                .flatMap(new AccountSearchFunction(AllQRCodePresenter.this));
    }

    private Observable<List<String>> buildStringListObservable() throws Exception {

        return model.fetchLanguage()
                .compose(errorHandlingTransformer())
                .flatMap(new SearchResultMapper2(AllQRCodePresenter.this));
    }

    /**
     * Package-level access to the private builder, so mapper classes holding a presenter reference
     * can build the QR code list stream.
     */
    static Observable<List<AccountItem2>> buildQRCodeObservable(AllQRCodePresenter presenter) {
        return presenter.buildQRCodeListObservable();
    }

    static Observable<List<String>> buildStringObservable(AllQRCodePresenter presenter) throws Exception {
        return presenter.buildStringListObservable();
    }
}

package app.ui;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kh.com.ucb.ebank.mobilebanking.room.QRcodeInfo;

/** The saved QR codes' presenter (MyQrCodeFragment): lists them, removes one, and shares one as an image file. */
public class QrCodePresenter extends BaseRepayPresenter implements QrCodeView {
    QrHistoryView view3;
    QrCodeRepository model;

    public QrCodePresenter(QrHistoryView view, QrCodeRepository model) {
        super(view);
        this.view3 = view;
        this.model = model;
    }

    /** Loads the saved codes into the view. */
    @Override
    public void hideQrScanner() {
        model.loadQrCodeList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QrCodeListObserver(this));
    }

    /** Asks the view to confirm removing the code's page (the repository offers no removal of one code). */
    @Override
    public void showQrCodeInfo(QRcodeInfo qRcodeInfo) {
        view3.onQrHistoryCleared();
    }

    /** Draws the code at the page as a card, saves it to a file and hands the file to the view. */
    @Override
    public void showErrorCode(int position) {
        model.loadQrCodeList().toObservable()
                .flatMap(list -> model.generateQrBitmap(list.get(position).getQrContent(),
                        list.get(position).getMaskedAccount(), ""))
                .flatMap(new BitmapToFileFunction(this))
                .compose(ioToMainTransformer())
                .subscribe(new FileDownloadObserver(this));
    }
}

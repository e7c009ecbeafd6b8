/*
 * Maps the requested QR code listing type to the observable that supplies the account list:
 * MyQRcodeWithDB reads from the presenter's model, and every other value goes to the presenter's
 * static builder.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.setting.qrcode.allqrcode.data.GetAllQRCodeType;

class QrCodeListMapper implements Function<GetAllQRCodeType, ObservableSource<List<AccountItem2>>> {
    final AllQRCodePresenter repository;

    QrCodeListMapper( final AllQRCodePresenter repoParam) {
        this.repository = repoParam;
    }

    @Override
    public ObservableSource<List<AccountItem2>> apply( GetAllQRCodeType getAllQRCodeType) throws Exception {
        if (getAllQRCodeType == GetAllQRCodeType.MyQRcodeWithDB) {
            return repository.model.getAccountList();
        } else {
            return AllQRCodePresenter.buildQRCodeObservable(repository);
        }
    }
}

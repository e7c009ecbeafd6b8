/*
 * Maps each Boolean emission to a one-item Observable of the QR code type given at construction,
 * for use in a flatMap-style step.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import kh.com.ucb.ebank.mobilebanking.setting.qrcode.allqrcode.data.GetAllQRCodeType;

class ObservableTypeMapper implements Function<Boolean, ObservableSource<GetAllQRCodeType>>
{
    final AllQRCodePresenter owner;
    final GetAllQRCodeType type;

    ObservableTypeMapper(final AllQRCodePresenter owner, final GetAllQRCodeType type)
    {
        this.owner = owner;
        this.type = type;
    }


    public ObservableSource<GetAllQRCodeType> apply(Boolean aBoolean) throws Exception
    {
        // True and false both produce the same single stored type.
        return Observable.just(type);
    }
}

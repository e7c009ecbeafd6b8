/*
 * Presenter for PIN entry that runs a quick-login request once an encrypted PIN value arrives.
 */
package app.ui;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PinPresenter extends BaseRepayPresenter implements CreditCardCallback {
    PresenterContract pinView;
    QuickLoginRepository2 model;
    IntegerSequence pendingEncrypted;
    boolean verified = false;

    public PinPresenter(PresenterContract view, QuickLoginRepository2 model) {
        super(view);
        this.pinView = view;
        this.model = model;
    }

    @Override
    public void showMessage(java.lang.String code) {
        // Stores the code as a char array in the model instead of keeping the String.
        model.setPinChars(code.toCharArray());
    }

    @Override
    public void showResult(IntegerSequence encrypt) {
        // Starts from the current verified flag. Two filters on the main thread can stop the
        // chain, and a step shows the progress bar. The request and response parsing then run on
        // the io scheduler: error handling, JSON to EncryptedApiResponse, data extraction and the
        // quick-login call. The chain finishes on the main thread, where HideProgressObserver2
        // receives the outcome.
        Observable.just(verified)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new EncryptRetryPredicate(this, encrypt))
                .filter(new EqualityPredicate(this, encrypt))
                .flatMap(new ProgressbarFunction(this))
                .observeOn(Schedulers.io())
                .flatMap(new EncryptedRequestSwitch(this, encrypt))
                .compose(errorHandlingTransformer())
                .compose(jsonStringToType(EncryptedApiResponse.class))
                .map(new EncryptedDataExtractor(this))
                .flatMap(new QuickLoginFunction(this, encrypt))
                .compose(mainErrorHandlingTransformer())
                .compose(mainToMainTransformer())
                .subscribe(new HideProgressObserver2(this));
    }
}

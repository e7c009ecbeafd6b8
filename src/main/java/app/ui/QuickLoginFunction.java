/*
 * Turns a plain string into an observable of Boolean: it first stores the plain value through the
 * presenter's model, then returns the observable from saving a QuickLoginInfo built around the
 * encoded encrypt.text.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

class QuickLoginFunction implements Function<String,ObservableSource<Boolean>> {
    final PinPresenter owner;
    final IntegerSequence encrypt;

    QuickLoginFunction(final PinPresenter receiver, final IntegerSequence encrypt) {
        this.owner = receiver;
        this.encrypt = encrypt;
    }

    @Override
    public ObservableSource<Boolean> apply(String plain) throws Exception {
        // savePlain runs at once, before the quick-login save observable is even created.
        owner.model.savePlain(plain);
        return owner.model.saveQuickLogin(
                new QuickLoginInfo(1, DeviceIdProvider.encode(encrypt.text), true, false, 0)
        );
    }
}

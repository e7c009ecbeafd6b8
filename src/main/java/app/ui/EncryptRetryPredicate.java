/*
 * Filters PIN check results. True passes through, and only true continues downstream. False with
 * fewer than four items resets the pin view; otherwise it stops loading, sets verified and stores
 * the sequence.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Predicate;

class EncryptRetryPredicate implements Predicate<Boolean> {
    final PinPresenter owner;
    final IntegerSequence data;

    EncryptRetryPredicate(final PinPresenter owner, final IntegerSequence data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public boolean test(Boolean aBoolean) throws Exception {
        if (!aBoolean) {
            if (data.items.size() < 4) {
                owner.pinView.initialize();
            } else {
                owner.pinView.hideLoading();
                owner.verified = true;
                owner.pendingEncrypted = data;
            }
        }
        return aBoolean;
    }
}

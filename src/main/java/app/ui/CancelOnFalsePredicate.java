/*
 * RxJava predicate for the QR presenter that returns the value unchanged; when it is false, it
 * hides the view's loading indicator first.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Predicate;

class CancelOnFalsePredicate implements Predicate<Boolean> {
     final QrPresenter root;

    CancelOnFalsePredicate(final QrPresenter root) {
        this.root = root;
    }

    @Override
    public boolean test(Boolean aBoolean) throws Exception {
        if (!aBoolean) root.view.hideLoading();
        return aBoolean;
    }
}

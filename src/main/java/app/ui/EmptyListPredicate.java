/*
 * Lets only non-empty QR-code lists pass through the Rx filter. When an empty list arrives, it
 * also hides both the file progress and the general progress bar on the presenter, so an empty
 * result leaves no progress showing.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

class EmptyListPredicate implements Predicate<List<String>> {

    final AllQRCodePresenter allQRCodePresenter;

    EmptyListPredicate(AllQRCodePresenter reference) {
        this.allQRCodePresenter = reference;
    }


    @Override
    public boolean test(List<String> qrCodeList) throws Exception {
        boolean isEmpty = qrCodeList.size() == 0;
        if (isEmpty) {
            allQRCodePresenter.qrCodeView.hideFileProgress();
            allQRCodePresenter.view.hideProgressbar();
        }
        return !isEmpty;
    }
}

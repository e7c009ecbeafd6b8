/*
 * Takes a list of LoginInfo rows from an RxJava stream and copies the first row's input and
 * confirm texts into the presenter before passing them on to its view2. Whatever the list holds,
 * the function maps it to true, so the stream downstream only learns that this step ran.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.LoginInfo;

class LoginInfoHandler implements Function<List<LoginInfo>, Boolean> {

    /**
     * Presenter whose fields and view2 this handler updates; it is not checked for null.
     */
    final LoginPresenter presenter;

    LoginInfoHandler(final LoginPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public Boolean apply(List<LoginInfo> loginInfos) throws Exception {
        // An empty list leaves the presenter and its view untouched; with several rows only index
        // 0 is read.
        if (loginInfos.size() > 0) {
            presenter.inputText = loginInfos.get(0).getInputText();
            // The confirm text goes through LoginPresenter's static setter and getter rather than
            // a field on presenter.
            LoginPresenter.setConfirmText(presenter, loginInfos.get(0).getConfirmText());

            presenter.view2.shareReceipt();
            presenter.view2.setTransactionDate(presenter.inputText);
            presenter.view2.setReferenceNumber(LoginPresenter.getConfirmText(presenter));
        }

        // Returned even when the list is empty.
        return true;
    }
}

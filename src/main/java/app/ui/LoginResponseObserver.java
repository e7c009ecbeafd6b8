/*
 * Receives the JSON response of a request started by TransferPresenter and updates that
 * presenter's views. Its subscription goes into the presenter's composite disposable, a response
 * refreshes the transfer view and stores the secret in the model as a char array, and errors are
 * shown in a dialog. Each path through onNext and onError hides the progress bar.
 */
package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class LoginResponseObserver implements Observer<JsonObject> {

    final TransferPresenter presenter;
    /**
     * Passed in at construction and stored in the model only after a response arrives.
     */
    final String secret;

    LoginResponseObserver(final TransferPresenter presenter, final String secret) {

        this.presenter = presenter;
        this.secret = secret;
    }


    @Override
    public void onSubscribe(Disposable d) {
        // Adding the disposable lets the presenter dispose this subscription together with its
        // others.
        presenter.compositeDisposable.add(d);
    }

    @Override
    public void onNext(JsonObject baseData) {
        // The JsonObject payload is never read; receiving it is enough to refresh and store the
        // secret.
        presenter.transferView.refresh();
        presenter.model.setPinChars(secret.toCharArray());
        presenter.view.hideProgressbar();
    }

    @Override
    public void onError(Throwable e) {
        // Only FullAPICustomException produces a dialog; any other error just hides the progress
        // bar below.
        if (e instanceof FullAPICustomException) {
            FullAPICustomException fac = (FullAPICustomException) e;
            int c = fac.getCode();

            int suffixKey = RuntimeKey.value();
            // The suffix appended after the code comes from the StringDecoder using a key read at
            // runtime.
            String suffix = StringDecoder.decode("", (short) (~-1527 & suffixKey | ~suffixKey & ~0x5f6));

            // text placed between the reason and the code in the message
            int infixKey = RuntimeKey.value();
            short infixShift = (short) (~-10448 & infixKey | ~infixKey & ~0x28cf);
            // The array's length is the source string's length, and count grows by one for each
            // character the cursor returns, so the String built afterwards covers exactly the
            // decoded characters.
            int[] infixCodes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each character is offset by a KeyTable entry picked by its position modulo the
                // table length, combined with the shift and the position.
                infixCodes[count] = codec.fromCode(codec.toCode(ch)
                        - (KeyTable.keys[count % KeyTable.keys.length] ^ (infixShift & count) + (infixShift | count)));
                count++;
            }
            String infix = new String(infixCodes, 0, count);

            // codes 2180 and 2511 send the user back to login with the branches dialog
            final boolean foo = (c == 2180 || c == 2511);
            if(foo) {
                // Both branches pass the same message string (reason, infix, code, suffix) and
                // details; only the receiving view differs.
                presenter.view.gotoLoginActivityAndShowBranchesDialog(
                        fac.getReason() + infix + fac.getCode() + suffix, fac.getDetails());
            } else {
                presenter.transferView.showErrorDialog(
                        fac.getReason() + infix + fac.getCode() + suffix, fac.getDetails());
            }
        }

        // Runs after both branches and for errors that are not FullAPICustomException.
        presenter.view.hideProgressbar();
    }

    @Override
    public void onComplete() {

    }
}

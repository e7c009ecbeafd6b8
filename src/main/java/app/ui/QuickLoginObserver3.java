/*
 * Tells the home view model's navigator that quick login is unavailable when the received info has
 * it disabled or the error is an IndexOutOfBoundsException; enabled info and other errors do
 * nothing.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

class QuickLoginObserver3 implements QuickLoginListener {
    final MainHomeViewModel owner;

    QuickLoginObserver3(final MainHomeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onQuickLoginReceived(QuickLoginInfo info) {
        if(!info.isQuickLoginEnabled()) {
            owner.navigator.onQuickLoginUnavailable();
        }
    }

    @Override
    public void onError(Throwable error) {
        if(error instanceof IndexOutOfBoundsException){
            owner.navigator.onQuickLoginUnavailable();
        }
    }
}

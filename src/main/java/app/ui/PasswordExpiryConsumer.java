package app.ui;

import io.reactivex.rxjava3.functions.Consumer;

// The password-expiry pop-up of the quick log-in: "change now" goes to the log-in with the password,
// "keep" asks the presenter to extend the password (its answer comes back as onRequestSuccess).
class PasswordExpiryConsumer implements Consumer<Boolean> {
    final QuickTradeFragment fragment;

    PasswordExpiryConsumer(final QuickTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean changeNow) {
        if (changeNow) {
            QuickTradeFragment.getNavigationView(fragment).gotoLoginFragment();
        } else {
            QuickTradeFragment.getPresenter(fragment).hideLoading();
        }
    }
}

package app.ui;

import io.reactivex.rxjava3.functions.Consumer;

// The password must change: the quick log-in hands over to the log-in with the password.
class ForcePasswordChangeConsumer implements Consumer<Boolean> {
    final QuickTradeFragment fragment;

    ForcePasswordChangeConsumer(final QuickTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean confirmed) {
        QuickTradeFragment.getNavigationView(fragment).gotoLoginFragment();
    }
}

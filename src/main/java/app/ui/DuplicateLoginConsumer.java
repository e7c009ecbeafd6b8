package app.ui;

import io.reactivex.rxjava3.functions.Consumer;

// After the quick log-in's pop-up (duplicate log-in reminder, announcement) the log-in goes on to the main screen.
class DuplicateLoginConsumer implements Consumer<Boolean> {
    final QuickTradeFragment fragment;

    DuplicateLoginConsumer(final QuickTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean confirmed) {
        fragment.clearFields();
    }
}

/*
 * Listener that stores each changed text as the top-up view model's selected account and then
 * submits.
 */
package app.ui;

class TextChangeListener implements TextChangeListener3 {
    final TopUpInfoFragment owner;

    TextChangeListener(final TopUpInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(String text) {
        // The account is set before submit is called, so submit runs after the new text is in
        // place.
        this.owner.viewModel.selectedAccount.set(text);
        this.owner.viewModel.submit();
    }
}

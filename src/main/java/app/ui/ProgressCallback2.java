/*
 * Change notifier for a credit card view model: on success it hides the progress bar and shows the
 * empty state; on error it only hides the progress bar.
 */
package app.ui;

class ProgressCallback2 implements ChangeNotifier {

    final CreditCardViewModel2 outer;

    ProgressCallback2(final CreditCardViewModel2 outer) {
        this.outer = outer;
    }

    @Override
    public void notifyDataChanged() {
        CreditCardViewModel2.getNavigator(outer).hideProgressbar();
        CreditCardViewModel2.getNavigator(outer).showEmptyState();
    }

    @Override
    public void onError(Throwable exception) {
        CreditCardViewModel2.getNavigator(outer).hideProgressbar();
    }
}

/*
 * Deferred step for an AccountSelectDialog: it takes the root view of the dialog's binding, sets
 * up the views under it, and then selects the tab for the dialog's current transfer type.
 */
package app.ui;

import android.view.View;

 class DeferredBindingRunnable implements Runnable{
    final AccountSelectDialog  owner;

    DeferredBindingRunnable(final AccountSelectDialog  owner) {
        this. owner = owner;
    }

    @Override
    public void run() {
        View root = AccountSelectDialog.getBinding(owner).getRoot();
        AccountSelectDialog.setupViewsFor(owner, root);
        // Runs after setupViewsFor, so selecting the tab happens on views that have already been
        // set up.
        AccountSelectDialog.selectTabFor(owner, AccountSelectDialog.getTransferType(owner), true);
    }
}

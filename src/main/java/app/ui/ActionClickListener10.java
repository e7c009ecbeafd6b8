/*
 * Click handler for a credit card feature list row. It calls TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered first. It then passes the row's view model, its item binding
 * and the clicked view to ActionHost.onFeatureItemClicked along with the held ActionHost.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener10 implements View.OnClickListener {
    public final ActionHost actionHost;

    public final CardFeatureItemViewModel cardFeatureItemViewModel;

    public final CreditCardFeatureListItemBinding creditCardFeatureListItemBinding;

    public ActionClickListener10(ActionHost actionHost, CardFeatureItemViewModel cardFeatureItemViewModel, CreditCardFeatureListItemBinding creditCardFeatureListItemBinding) {
        this.actionHost = actionHost;
        this.cardFeatureItemViewModel = cardFeatureItemViewModel;
        this.creditCardFeatureListItemBinding = creditCardFeatureListItemBinding;
    }

    @Override
    public final void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        // The static handler takes the host as its first argument, so the three values captured at
        // construction are all it needs besides the view.
        ActionHost.onFeatureItemClicked(this.actionHost,
                this.cardFeatureItemViewModel,
                this.creditCardFeatureListItemBinding,
                view);
    }
}

/*
 * Passes the outcome of an account filter request to the credit card bill view model. A response
 * and the no-argument showError take the same path: hide the progress bar, then hand
 * handleSpecifyAccStatus the USD status read from the store that ReflectiveSingletonFactory
 * returns.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccType;

class AccountFilterCallback implements TransferView8
{
    final CreditCardBillViewModel presenter;
    AccountFilterCallback(final CreditCardBillViewModel presenter) { this.presenter = presenter; }

    public void showResult(FilterAccountResponse response)
    {
        presenter.model.hideProgressbar();
        presenter.handleSpecifyAccStatus(
                ((SpecifyAccountStore) ReflectiveSingletonFactory.create(
                        ServiceKeys.SPECIFY_ACCOUNT_STORE)).getAccountStatus(SpecifyAccType.USD));
    }

    public void showError()
    {
        presenter.model.hideProgressbar();
        presenter.handleSpecifyAccStatus(
                ((SpecifyAccountStore) ReflectiveSingletonFactory.create(
                        ServiceKeys.SPECIFY_ACCOUNT_STORE)).getAccountStatus(SpecifyAccType.USD));
    }

    /**
     * A thrown error only hides the progress bar, so handleSpecifyAccStatus is not called on this
     * path.
     */
    public void onError(Throwable e)
    {
        presenter.model.hideProgressbar();
    }
}

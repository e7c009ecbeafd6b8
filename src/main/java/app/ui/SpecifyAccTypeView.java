/*
 * Payment service view callbacks for showing one account item by position, showing a specified
 * account type, and hiding loading.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccType;

public interface SpecifyAccTypeView extends PaymentServiceView {

    void showAccountItem(int pos, PaymentItemViewModel vm);

    void showSpecifiedAccount(SpecifyAccType specifyAccType);

    void hideLoading();
}

/*
 * Supplies the credit-card expenses empty-info layout as this view model's kind.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.R;

public class CreditCardEmptyInfoView extends ContextViewModel {
    @Override // ContextViewModel
    public int kind() {
        return R.layout.credit_card_expenses_record_list_empty_info;
    }
}

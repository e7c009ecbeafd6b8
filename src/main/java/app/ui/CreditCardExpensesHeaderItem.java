/*
 * Supplies the credit card expenses list header layout as its kind.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.R;

public class CreditCardExpensesHeaderItem extends ContextViewModel {

    @Override
    public int kind() {
        return R.layout.credit_card_expenses_record_list_header;
    }
}

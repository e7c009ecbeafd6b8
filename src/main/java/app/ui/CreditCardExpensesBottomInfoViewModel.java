/*
 * Holds three observable strings (label, value and note) for the bottom-info row of the credit
 * card expenses list, and reports that row's layout as its kind.
 */
package app.ui;

import androidx.databinding.ObservableField;

import kh.com.ucb.ebank.mobilebanking.R;

public class CreditCardExpensesBottomInfoViewModel extends ContextViewModel {
    public ObservableField<String> labelText = new ObservableField<>();

    public ObservableField<String> valueText = new ObservableField<>();

    public ObservableField<String> noteText = new ObservableField<>();

    @Override
    public int kind() {
        return R.layout.credit_card_expenses_record_list_bottom_info;
    }
}

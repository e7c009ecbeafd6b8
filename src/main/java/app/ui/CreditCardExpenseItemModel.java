/*
 * View model for one credit-card expense row, exposing title, subtitle and amount as observable
 * strings that a bound layout can watch.
 */
package app.ui;

import androidx.databinding.ObservableField;

import kh.com.ucb.ebank.mobilebanking.R;

public class CreditCardExpenseItemModel extends ContextViewModel {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> amount = new ObservableField<>();

    @Override
    public int kind() {
        // kind reports the row layout resource this model is drawn with.
        return R.layout.credit_card_expenses_record_list_item_info;
    }
}

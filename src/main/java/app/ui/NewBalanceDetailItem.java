/*
 * List item model for a balance detail row with observable title, time and amount; the divider
 * line is shown by default, and the item's kind is its row layout id.
 */
package app.ui;

import androidx.databinding.ObservableField;

import kh.com.ucb.ebank.mobilebanking.R;

public class NewBalanceDetailItem extends ContextViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> amount = new ObservableField<>();
    public ObservableField<Boolean> showLine = new ObservableField<>(true);

    @Override
    public int kind() {
        return R.layout.item_newbalance_detail;
    }
}

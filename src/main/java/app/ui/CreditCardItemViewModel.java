/*
 * View model for one card-number row in a credit card bill detail list, holding observable text
 * and background values for data binding.
 */
package app.ui;

import androidx.databinding.ObservableField;

import kh.com.ucb.ebank.mobilebanking.R;

public class CreditCardItemViewModel extends ContextViewModel {
    public ObservableField<String> cardNo = new ObservableField<>("");
    /**
     * Starts with the frame drawable as the card background; it can be changed later through set.
     */
    public ObservableField<Integer> cardBackground = new ObservableField<>(R.drawable.item_credit_card_bill_detail_card_no_bg_frame);

    /**
     * Returns the row layout id, presumably so a list adapter can choose the layout for this item.
     */
    @Override
    public int kind() {
        return R.layout.item_credit_card_bill_detail_card_no;
    }
}

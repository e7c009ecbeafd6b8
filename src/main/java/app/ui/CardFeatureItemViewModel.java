/*
 * Item view model for one row of a credit card feature list: it exposes observable title, enabled
 * and checked state for data binding, carries a CardTransactionSwitch, and reports its row layout
 * resource through kind().
 */
package app.ui;

import androidx.databinding.ObservableField;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardframe.creditCardInfo.data.CardTransactionSwitch;

public class CardFeatureItemViewModel extends ContextViewModel {

    private CardTransactionSwitch transactionSwitch;

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<Boolean> enabled = new ObservableField<>(true);
    public final ObservableField<Boolean> checked = new ObservableField<>(false);
    public final ObservableField<Integer> position2 = new ObservableField<>();

    public CardFeatureItemViewModel() {
        // A ZeroCountCallback bound to this item is registered once at construction, so changes to
        // position2 are reported to it for the life of this object.
        position2.addOnPropertyChangedCallback(new ZeroCountCallback(this));
    }

    @Override
    public int kind() {
        return R.layout.credit_card_feature_list_item;
    }

    public CardTransactionSwitch getCardTransactionSwitch() {
        return transactionSwitch;
    }

    public void setCardTransactionSwitch(CardTransactionSwitch card) {
        this.transactionSwitch = card;
    }
}

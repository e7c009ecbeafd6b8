package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardframe.creditCardInfo.data.CardTransactionSwitch;

/**
 * The feature list of the card that the card pager shows (CreditCardInfoFragment.showOption; written from its
 * callers): a header that opens the card's information (its navigator is the screen), then one switch row per
 * kind of card transaction of the card, the last of them as the list's footer. A switch turned by hand goes to
 * the server through the presenter (CreditCardPresenter.requestCardTransaction); a refusal sets the row back.
 */
public class ActionHost extends RecyclerView.Adapter<ActionHost.RowHolder> {

    static class RowHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        RowHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final Context context;
    private final String cardNumber;
    private final CreditCardFeatureHeader header = new CreditCardFeatureHeader();
    private final List<CardFeatureItemViewModel> rows = new ArrayList<>();
    private CreditCardPresenter presenter;

    public ActionHost(Context context, List<CreditCardItem> cards, int position) {
        this.context = context;
        CreditCardItem card = cards.get(position);
        this.cardNumber = card.getCardNumber();
        List<CardTransactionSwitch> switches = card.getBenefits() == null ? new ArrayList<>() : card.getBenefits();
        for (int i = 0; i < switches.size(); i++) {
            CardFeatureItemViewModel row = i == switches.size() - 1 ? new CreditCardFooterItem() : new CardFeatureItemViewModel();
            CardTransactionSwitch transactionSwitch = switches.get(i);
            row.setCardTransactionSwitch(transactionSwitch);
            row.title.set(transactionSwitch.getSwitchType());
            row.checked.set(transactionSwitch.isSwitchStatus());
            rows.add(row);
        }
    }

    public void setListener(ReflectiveTask listener) {
        header.setNavigator(listener);
    }

    public void setPresenter(CreditCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return rows.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? header.kind() : rows.get(position - 1).kind();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(DataBindingUtil.inflate(LayoutInflater.from(context), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        if (holder.binding instanceof CreditCardFeatureHeaderBinding) {
            ((CreditCardFeatureHeaderBinding) holder.binding).setViewModel(header);
        } else if (holder.binding instanceof CreditCardFeatureListFooterBinding) {
            CreditCardFeatureListFooterBinding footer = (CreditCardFeatureListFooterBinding) holder.binding;
            CreditCardFooterItem row = (CreditCardFooterItem) rows.get(position - 1);
            footer.setViewModel(row);
            footer.featureSwitch.setOnClickListener(new ActionClickDispatcher(this, row, footer));
        } else {
            CreditCardFeatureListItemBinding item = (CreditCardFeatureListItemBinding) holder.binding;
            CardFeatureItemViewModel row = rows.get(position - 1);
            item.setViewModel(row);
            item.featureSwitch.setOnClickListener(new ActionClickListener10(this, row, item));
        }
        holder.binding.executePendingBindings();
    }

    private void requestSwitch(CardFeatureItemViewModel row, boolean status) {
        row.checked.set(status);
        presenter.requestCardTransaction(cardNumber, row.getCardTransactionSwitch(), status, new ResultCallback12() {
            @Override
            public void notifyItemSelected(ResponseModel item, String tag) {
                row.getCardTransactionSwitch().setSwitchStatus(status);
            }

            @Override
            public void notifyMessage(String warningMsg) {
                row.checked.set(!status);
            }
        });
    }

    // a switch row turned by hand
    static void onFeatureItemClicked(ActionHost host, CardFeatureItemViewModel row, CreditCardFeatureListItemBinding binding, View view) {
        host.requestSwitch(row, binding.featureSwitch.isChecked());
    }

    // the footer's switch turned by hand
    static void handleClick(ActionHost host, CreditCardFooterItem row, CreditCardFeatureListFooterBinding binding, View view) {
        host.requestSwitch(row, binding.featureSwitch.isChecked());
    }
}

/*
 * Binds a list of account entries into recyclable rows. Each row shows the entry's account text
 * and a green selected or unselected circle. Clicks go to a listener that is built for each row
 * with the holder and its position.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;

public class AccountListAdapter extends BaseListAdapter<BalanceAndAgreementResponse.AccountBean, MerchantItemViewHolder> {


    public AccountListAdapter(Context context, List<BalanceAndAgreementResponse.AccountBean> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public MerchantItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToParent false because the RecyclerView adds the row itself, and
        // attaching it here would add it twice.
        View categoryItem = getInflater().inflate(getLayoutResId(), viewGroup, false);
        MerchantItemViewHolder merchantItemViewHolder = new MerchantItemViewHolder(categoryItem);
        return merchantItemViewHolder;
    }

    @Override
    public void onBindViewHolder(final MerchantItemViewHolder holder, final int position) {

        holder.content.setText(getItems().get(position).getAccount());

        boolean isr = holder.isSelectedItem();
        boolean selected;

        // A row counts as selected if the holder is flagged or its position equals the adapter's
        // selected position. For example, an unflagged holder at position 3 with selected position
        // 3 gives true.
        if (!isr && position != getSelectedPosition()) {
            selected = false;
        } else {
            selected = true;
        }

        if (selected) {
            holder.selectCircle.setImageResource(R.drawable.green_select);
        } else {
            holder.selectCircle.setImageResource(R.drawable.green_none);
        }

        // A fresh listener is set on every bind so it captures this position, because a recycled
        // holder would otherwise keep an old one.
        holder.frame.setOnClickListener(new ListItemClickListener2(this, holder, position));
    }// onBindViewHolder

}

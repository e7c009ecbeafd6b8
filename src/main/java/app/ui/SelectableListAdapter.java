/*
 * Shows BankItem names in a list where each row has a select indicator. onCreateViewHolder
 * inflates the configured row layout into a MerchantItemViewHolder. onBindViewHolder sets the
 * name, chooses the green_select or green_none drawable and attaches a click listener. The items,
 * inflater, layout id and selected position all come from BaseListAdapter.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class SelectableListAdapter extends BaseListAdapter<BankItem, MerchantItemViewHolder> {
    public SelectableListAdapter(Context context, List<BankItem> merchantAccountList, @LayoutRes
    int layoutResId) {
        super(context, merchantAccountList, layoutResId);
    }

    @NonNull
    @Override
    public MerchantItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds item views to the list itself.
        return new MerchantItemViewHolder(
                getInflater().inflate(getLayoutResId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MerchantItemViewHolder holder, int position) {
        holder.content.setText(getItems().get(position).getName());
        // A row shows as selected if either its holder reports itself selected or its position
        // equals the adapter's selected position; one condition is enough.
        if (holder.isSelectedItem() || position == getSelectedPosition()) {
            holder.selectCircle.setImageResource(R.drawable.green_select);
        } else {
            holder.selectCircle.setImageResource(R.drawable.green_none);
        }

        // A new listener is created on every bind and captures the position at that moment. Items
        // must be rebound after they move for a click to report the right position.
        holder.frame.setOnClickListener(new ListItemClickListener3(this, holder, position));
    }
}

/*
 * Binds a list of BakongBankCodeInfo entries to rows that show the bank name and a selection
 * circle. BaseListAdapter supplies the inflater, layout id, item list and selected position. Each
 * bind gives the row's frame a new ListItemClickListener that carries this adapter, the holder and
 * the position.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.room.BakongBankCodeInfo;

public class BakongBankAdapter extends BaseListAdapter<BakongBankCodeInfo, MerchantItemViewHolder> {
    public BakongBankAdapter(Context context, List<BakongBankCodeInfo> items, int layoutResId) {
        super(context,items,layoutResId);
    }

    @Override
    public MerchantItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because the list attaches the row itself.
        View view = getInflater().inflate(getLayoutResId(), parent, false);
        return new MerchantItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MerchantItemViewHolder holder, int position) {
        // A row counts as selected when the holder reports itself selected or its position equals
        // the adapter's selected position. In every other case the unselected drawable is set,
        // which resets recycled holders.
        holder.content.setText(getItems().get(position).getBankName());

        // show selected item
        if (holder.isSelectedItem() || position == getSelectedPosition())
            holder.selectCircle.setImageResource(R.drawable.green_select);
        else
            holder.selectCircle.setImageResource(R.drawable.green_none);

        // click listener
        holder.frame.setOnClickListener(new ListItemClickListener(this,holder,position));
    }
}

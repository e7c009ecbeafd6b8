/*
 * Shows each account item's name with a selection circle, using the green selected image when the
 * holder reports itself selected or its position equals the adapter's selected position, and the
 * empty one otherwise. Each bind attaches a new click listener carrying the adapter, the holder
 * and the position.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class SelectableItemAdapter extends BaseListAdapter<AccountInfo2, MerchantItemViewHolder> {

    public SelectableItemAdapter(Context context, List<AccountInfo2> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @NonNull
    @Override
    public MerchantItemViewHolder onCreateViewHolder(@NonNull ViewGroup root, int viewType) {
        View v = getInflater().inflate(getLayoutResId(), root, false);
        return new MerchantItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MerchantItemViewHolder holder, int position) {

        AccountInfo2 item = getItems().get(position);
        holder.content.setText(item.getName());

        if (holder.isSelectedItem() || (position == getSelectedPosition()))

            holder.selectCircle.setImageResource(R.drawable.green_select);
        else
            holder.selectCircle.setImageResource(R.drawable.green_none);

        // The position is captured at bind time, so the listener reflects the item's place only as
        // of its last bind.
        holder.frame.setOnClickListener(new HolderClickListener(this, holder, position));
    }
}

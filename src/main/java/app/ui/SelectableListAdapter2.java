/*
 * Single-choice adapter for a list of strings. Each row shows its text and a selected or
 * unselected circle image. A tap on a row's frame goes through CardClickListener to
 * handleItemClick and then selectItem. The selection starts at position 0.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class SelectableListAdapter2 extends BaseListAdapter<String, MerchantItemViewHolder> {

    public SelectableListAdapter2(Context context, List<String> items, int layoutResId) {
        super(context, items, layoutResId);
        setSelectedPosition(0);
    }

    @Override
    public MerchantItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(getLayoutResId(), parent, false);
        return new MerchantItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MerchantItemViewHolder holder, int position) {
        String item = getItems().get(position);

        holder.content.setText(item);

        // A row shows as selected when its holder reports itself selected or its position equals
        // the adapter's selected position.
        if (holder.isSelectedItem() || position == getSelectedPosition()) {
            holder.selectCircle.setImageResource(R.drawable.green_select);
        }else{
            holder.selectCircle.setImageResource(R.drawable.green_none);
        }

        // A new listener is made on each bind and captures the position at bind time.
        holder.frame.setOnClickListener(new CardClickListener(this, holder, position));

    }

    private void selectItem(MerchantItemViewHolder holder, int position, View view) {
        // A click on a holder that already reports itself selected changes nothing.
        if (!holder.isSelectedItem()) {
            setSelectedPosition(position);
            // The whole range is redrawn so the previously selected row loses its mark along with
            // the new row gaining it.
            notifyItemRangeChanged(0, getItemCount()); // Notify the adapter to update the selection
        }
    }

    public static void handleItemClick(SelectableListAdapter2 adapter, MerchantItemViewHolder holder, int position,
                                       View view) {
        adapter.selectItem(holder, position, view);
    }
}

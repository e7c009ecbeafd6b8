package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Adapter for displaying a list of selectable strings with a selection indicator.
 */
public class SelectableStringAdapter extends BaseListAdapter<String, MerchantItemViewHolder> {

    /**
     * Constructor for the adapter.
     * 
     * @param context The context used for inflating layouts
     * @param items The list of string items to display
     * @param layoutResId The layout resource ID for each item
     */
    public SelectableStringAdapter(Context context, List<String> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    /**
     * Creates a new ViewHolder for each item in the list.
     * 
     * @param parent The parent ViewGroup
     * @param viewType The view type (not used in this adapter)
     * @return A new MerchantItemViewHolder
     */
    @Override
    public MerchantItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(getLayoutResId(), parent, false);
        return new MerchantItemViewHolder(view);
    }

    /**
     * Binds data to the ViewHolder.
     * Sets the text and selection state, and handles click events.
     * 
     * @param holder The ViewHolder to bind data to
     * @param position The position of the item in the list
     */
    @Override
    public void onBindViewHolder(MerchantItemViewHolder holder, final int position) {
        // Set the text for this item
        holder.content.setText(getItems().get(position));
        
        // Set the selection indicator based on selection
        if (holder.isSelectedItem() || position == getSelectedPosition()) {
            holder.selectCircle.setImageResource(R.drawable.green_select);
        } else {
            holder.selectCircle.setImageResource(R.drawable.green_none);
        }
        
        // Set click listener for the frame
        holder.frame.setOnClickListener(new AdapterClickListener(this, holder, position));
    }
}

/*
 * Shows a list of strings as rows that all use one layout, putting each string in the row's text
 * view and a green circle image on the chosen row. Each bind attaches a fresh click listener that
 * gets this adapter, the holder and the row position.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class BranchListAdapter extends BaseListAdapter<String, MerchantItemViewHolder> {
    public BranchListAdapter(Context context, List<String> list, int layoutResourseId) {
        super(context, list, layoutResourseId);
    }

    @Override
    public MerchantItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is ignored; passing false makes the inflater use viewGroup only
        // for layout parameters, without adding the view to it.
        return new MerchantItemViewHolder(getInflater().inflate(getLayoutResId(), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MerchantItemViewHolder normalListItemHolder, int position) {
        normalListItemHolder.content.setText(getItems().get(position));
        // Either the holder's own flag or the adapter's selected position marks the row; the else
        // branch resets the image so a reused holder loses an earlier row's mark.
        if (normalListItemHolder.isSelectedItem() || position == getSelectedPosition()) {
            normalListItemHolder.selectCircle.setImageResource(R.drawable.green_select);
        } else {
            normalListItemHolder.selectCircle.setImageResource(R.drawable.green_none);
        }
        normalListItemHolder.frame.setOnClickListener(new ListItemClickListener4(this, normalListItemHolder, position));
    }
}

/*
 * Shows a list of strings in rows built from one layout. Each row has a circle image that shows
 * green_select when the row is selected and green_none otherwise, and each row gets its own click
 * listener.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class TextListAdapter2 extends BaseListAdapter<String, MerchantItemViewHolder> {


    public TextListAdapter2(Context context, List<String> list, int layoutResourseId) {
        super(context, list, layoutResourseId);
    }


    @NonNull
    @Override
    public MerchantItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MerchantItemViewHolder(getInflater().inflate(getLayoutResId(), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MerchantItemViewHolder normalListItemHolder, int position) {
        normalListItemHolder.content.setText(getItems().get(position));
        // Either the holder's own flag or a match with the adapter's selected position marks the
        // row. The else branch resets the image, so a holder bound earlier as selected does not
        // keep it.
        if(normalListItemHolder.isSelectedItem() || position == getSelectedPosition()) {
            normalListItemHolder.selectCircle.setImageResource(R.drawable.green_select);
        }else {
            normalListItemHolder.selectCircle.setImageResource(R.drawable.green_none);
        }
        // Each bind creates a new listener that captures this adapter, the holder and the current
        // position.
        normalListItemHolder.frame.setOnClickListener(new ItemClickListener2(this, normalListItemHolder, position));
    }

}

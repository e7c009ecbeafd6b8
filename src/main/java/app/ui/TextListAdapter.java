/*
 * List adapter that shows strings as selectable rows. Each row shows its text and a green circle
 * drawable that marks selection, and on every bind the row's frame gets a new click listener built
 * from the adapter, the holder and the position.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class TextListAdapter extends BaseListAdapter<String, MerchantItemViewHolder> {
    public TextListAdapter(Context context, List<String> data, int layoutRes) {
        super(context, data, layoutRes);
    }

    @Override
    public MerchantItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot false applies the parent's layout params without adding the view now; the
        // list adds it itself.
        View view = getInflater().inflate(getLayoutResId(), viewGroup, false);
        MerchantItemViewHolder holder = new MerchantItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MerchantItemViewHolder normalListItemHolder, final int position) {
        normalListItemHolder.content.setText(getItems().get(position));

        // A row counts as selected if its holder says so or its position matches the selected
        // position; only when both fail does it get the empty circle.
        if (!normalListItemHolder.isSelectedItem() && position != getSelectedPosition()) {
            normalListItemHolder.selectCircle.setImageResource(R.drawable.green_none);
        } else {
            normalListItemHolder.selectCircle.setImageResource(R.drawable.green_select);
        }

        // A new listener is set on each bind, so it carries this binding's position rather than a
        // stale one from a reused holder.
        normalListItemHolder.frame.setOnClickListener(new TextItemClickListener(this, normalListItemHolder, position));
    }
}

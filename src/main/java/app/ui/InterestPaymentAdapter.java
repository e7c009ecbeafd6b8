/*
 * Binds a list of strings to selectable rows. The selected row gets a filled green circle and the
 * other rows an empty one. Each bind gives the row a click listener that holds the adapter, the
 * holder and the position.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class InterestPaymentAdapter extends BaseListAdapter<String, MerchantItemViewHolder> {
    public InterestPaymentAdapter(Context context, List<String> list, int n) {
        super(context, list, n);
    }

    @Override
    public MerchantItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        return new MerchantItemViewHolder(this.getInflater().inflate(this.getLayoutResId(), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MerchantItemViewHolder listItemHolder, int n) {
        listItemHolder.content.setText((CharSequence)this.getItems().get(n));
        // The filled circle shows if either the holder flags itself or its position equals the
        // adapter's selected position; both must be false for the empty circle.
        if (listItemHolder.isSelectedItem() || n == this.getSelectedPosition()) {
            listItemHolder.selectCircle.setImageResource(R.drawable.green_select);
        } else {
            listItemHolder.selectCircle.setImageResource(R.drawable.green_none);
        }
        listItemHolder.frame.setOnClickListener(new ItemClickListener7(this, listItemHolder, n));
    }
}

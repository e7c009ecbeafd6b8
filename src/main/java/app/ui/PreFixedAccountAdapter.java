/*
 * Adapter that lists fixed-deposit accounts as rows with a selection circle. Each row shows the
 * saving account text and the green selected icon when its holder or position is marked selected.
 * Clicks go to a listener built from the adapter, the holder and the position.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;

public class PreFixedAccountAdapter extends BaseListAdapter<PreFixedDeposit.AccountListBean,MerchantItemViewHolder>
{
    public PreFixedAccountAdapter(Context ctx, List<PreFixedDeposit.AccountListBean> items, int layoutResId) {
        super(ctx, items, layoutResId);
    }

    @Override
    public MerchantItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false inflates the row against the parent's layout params without attaching it
        // now.
        return new MerchantItemViewHolder(getInflater().inflate(getLayoutResId(), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MerchantItemViewHolder xHolder, final int i) {
        xHolder.content.setText(getItems().get(i).getSavingAccount());
        // Either flag marks the row selected; the else branch resets the icon so a rebound holder
        // does not keep a stale one.
        if(xHolder.isSelectedItem()||i==getSelectedPosition())
        {
            xHolder.selectCircle.setImageResource(R.drawable.green_select);
        } else {
            xHolder.selectCircle.setImageResource(R.drawable.green_none);
        }
        xHolder.frame.setOnClickListener(new ReflectiveClickListener29(this, xHolder, i));
    }


}

/*
 * List adapter whose items report their layout id as their view type, so getLayoutId returns the
 * kind unchanged and each type inflates its own layout. setItems replaces the whole list and
 * redraws every row.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import kh.com.ucb.ebank.mobilebanking.R;

public class PaymentsAdapter extends BindingListAdapter<ContextViewModel, ViewDataBinding> {

    public PaymentsAdapter(Context context) {
        super(context);
    }

    /**
     * Loads the image with the disk cache off but the memory cache on, and falls back to a default
     * payments image if the load fails.
     */
    public static void loadImage(ImageView view, String imageUrl) {

        Glide.with(view.getContext())
                .load(imageUrl)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false))
                .error(Glide.with(view.getContext()).load(R.drawable.android_payments_industry_default_image_small)).into(view);

    }

    public void setItems(ArrayList<ContextViewModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).kind();
    }

    @Override
    protected void bindItem(ViewDataBinding binding, ContextViewModel item) {
        // Casts both arguments, so every bound item must be a payment item model with a matching
        // binding, or a ClassCastException follows.
        bindItem((PaymentItemBinding) binding, (PaymentItemViewModel) item);
    }

    private void bindItem(PaymentItemBinding binding, PaymentItemViewModel item) {
        binding.setItem(item);
    }

    @Override
    protected int getLayoutId(int kind) {
        return kind;
    }
}

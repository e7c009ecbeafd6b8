/*
 * Adapts a list of item view models to data-bound rows. setEstates replaces the backing list and
 * redraws. Each item's kind() value serves as both its view type and its layout id, and bindItem
 * hands the item to a merchant-list row binding.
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

public class EstateAdapter extends BindingListAdapter<ContextViewModel, ViewDataBinding> {

    public EstateAdapter(Context context) {
        super(context);
    }

    /**
     * Loads url into imageView with disk caching off and memory caching on; if the load fails, a
     * default payment logo drawable is shown instead.
     */
    public static void loadImage(final ImageView imageView, final String url) {
        Glide.with(imageView.getContext()).load(url)
        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false))
        .error(Glide.with(imageView.getContext()).load(R.drawable.paymemt_default_logo))
        .into(imageView);
    }

    /**
     * Clearing before adding leaves the list holding exactly estateList's items, then every row is
     * redrawn.
     */
    public void setEstates(ArrayList<ContextViewModel> estateList){
        this.items.clear();
        this.items.addAll(estateList);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).kind();
    }

    @Override
    protected void bindItem(ViewDataBinding binding, ContextViewModel item) {
        // Both casts assume every row uses ItemMerchantListBinding and every item is a
        // MerchantListItem; any other pairing throws ClassCastException.
        ItemMerchantListBinding estateBinding = (ItemMerchantListBinding) binding;
        estateBinding.setViewModel((MerchantListItem) item);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    protected int getLayoutId(int kind) {
        // Because the view type is passed through unchanged, kind() must return a layout resource
        // id.
        return kind;
    }
}

/*
 * Glide listener for an AdBannerItemFragment image. Both outcomes stop the loading state. A
 * failure enables the view model and binds the fallback click; success disables it and binds a
 * click to the marketing item's URL.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GlideImageListener implements RequestListener<Drawable> {

    final AdBannerItemFragment owner;

    GlideImageListener(AdBannerItemFragment owner) {
        this.owner = owner;
    }


    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The loading flag is cleared before the click is bound, on both paths.
        owner.viewModel.loading.set(false);
        owner.viewModel.enabled.set(true);

        AdBannerItemFragment.accessBindFallbackClick(owner);

        // Returning false lets Glide still deliver the failure to the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        owner.viewModel.loading.set(false);
        owner.viewModel.enabled.set(false);

        AdBannerItemFragment.accessBindClickListener(owner, AdBannerItemFragment.accessMarketingItem(owner).getMarketingURL());

        // Returning false lets Glide still set the drawable on the target.
        return false;
    }
}

/*
 * Glide listener for a credit-card item image. When the image loads, it gives the drawable to the
 * fragment's navigator as the icon for that card's key. A failed load triggers no extra work.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener
        implements RequestListener<Drawable> {
    final CreditCardItemFragment fragment;

    ImageLoadListener(final CreditCardItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onResourceReady(Drawable resource,
                                   Object model,
                                   Target<Drawable> target,
                                   DataSource dataSource,
                                   boolean isFirstResource) {
        this.fragment.navigator.setItemIcon(CreditCardItemFragment.cardKeyOf(this.fragment), resource);
        // Returning false lets Glide still deliver the resource to its target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e,
                                Object model,
                                Target<Drawable> target,
                                boolean isFirstResource) {
        // Returning false leaves failure handling, such as an error placeholder, to Glide's
        // target.
        return false;
    }
}

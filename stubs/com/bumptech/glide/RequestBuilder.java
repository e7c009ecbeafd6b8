// Stand-in for Glide's RequestBuilder: loads its model into an ImageView, falling back to the error
// request and telling the listener (see Glide.java).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.InputStream;
import java.net.URL;

public class RequestBuilder<T> implements Target<T> {
    private final Context context;
    private final Object model;
    private RequestOptions options = new RequestOptions();
    private RequestBuilder<T> errorRequest;
    private RequestListener<T> listener;

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder<T> apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    public RequestBuilder<T> error(RequestBuilder<T> errorRequest) {
        this.errorRequest = errorRequest;
        return this;
    }

    public RequestBuilder<T> listener(RequestListener<T> listener) {
        this.listener = listener;
        return this;
    }

    public void into(ImageView view) {
        if (model instanceof String && ((String) model).matches("(?i)https?://.*")) {
            if (options != null && options.getPlaceholderId() != 0) {
                view.setImageResource(options.getPlaceholderId());
            }
            new Thread(() -> {
                Drawable drawable = null;
                Exception failure = null;
                try (InputStream in = new URL((String) model).openStream()) {
                    drawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in));
                } catch (Exception e) {
                    failure = e;
                }
                Drawable loaded = drawable;
                Exception error = failure;
                new Handler(Looper.getMainLooper()).post(() -> deliver(view, loaded, DataSource.REMOTE, error));
            }).start();
            return;
        }
        Drawable drawable = null;
        Exception failure = null;
        try {
            if (model instanceof Integer) {
                drawable = ContextCompat.getDrawable(context, (Integer) model);
            } else if (model instanceof Uri || model instanceof String) {
                Uri uri = model instanceof Uri ? (Uri) model : Uri.parse((String) model);
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    drawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in));
                }
            }
        } catch (Exception e) {
            failure = e;
        }
        deliver(view, drawable, DataSource.LOCAL, failure);
    }

    @SuppressWarnings("unchecked")
    private void deliver(ImageView view, Drawable drawable, DataSource source, Exception failure) {
        boolean loaded = drawable != null
                && (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() != null);
        if (loaded) {
            if (listener == null || !listener.onResourceReady((T) drawable, model, this, source, true)) {
                view.setImageDrawable(drawable);
            }
            return;
        }
        GlideException exception = new GlideException("Failed to load " + model, failure);
        if (listener == null || !listener.onLoadFailed(exception, model, this, true)) {
            if (errorRequest != null) {
                errorRequest.into(view);
            }
        }
    }
}

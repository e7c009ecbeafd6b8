/*
 * Extends Glide's RequestBuilder so each request option can be set directly on the builder, and so
 * every chained call keeps returning this subclass type. Each with* method reads the current
 * options through getMutableOptions(). If they are already a GlideRequestOptions, it calls that
 * class's setter and stores the result in requestOptions. Otherwise it first copies the current
 * options into a new GlideRequestOptions with apply, then sets the one option. The overridden
 * library methods only call super and cast the result back, and getDownloadOnlyRequest derives a
 * File-typed builder from this one.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Request builder that applies its options through GlideRequestOptions.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Copy constructor that builds a builder for transcodeClass from another builder's state.
     * getDownloadOnlyRequest uses it to turn this request into one that yields a File.
     */
    GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Creates a fresh builder bound to the given Glide instance, request manager and context,
     * producing resources of transcodeClass.
     */
    GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass,
                        @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    protected GlideRequestBuilder<File> getDownloadOnlyRequest() {
        // The copy keeps this builder's model and options, then apply merges the inherited
        // DOWNLOAD_ONLY_OPTIONS on top, so the download-only settings take precedence over
        // conflicting ones set here.
        return new GlideRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Scales the target size by a factor between 0 and 1. For example, 0.5 on a 400 by 300 target
     * loads the image at 200 by 150.
     */
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withSizeMultiplier(
            @FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // This branch edits options that already offer the GlideRequestOptions setters, so no copy
        // is needed.
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).sizeMultiplier(sizeMultiplier);
        } else {
            // apply copies every option already set on this builder into the new
            // GlideRequestOptions before the single change. Switching types therefore does not
            // drop earlier settings such as a placeholder or a disk cache strategy.
            requestOptions = new GlideRequestOptions()
                    .apply(requestOptions)
                    .sizeMultiplier(sizeMultiplier);
        }
        // Returns the same builder, so the change is made in place and calls can chain;
        // @CheckResult only warns when the return value is ignored.
        return this;
    }

    /**
     * When flag is true, source loads for this request run on an unbounded executor instead of the
     * default bounded one.
     */
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withUnlimitedSourceGeneratorsPool(
            boolean flag) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions())
                    .useUnlimitedSourceGeneratorsPool(flag);
        } else {
            requestOptions = new GlideRequestOptions()
                    .apply(requestOptions)
                    .useUnlimitedSourceGeneratorsPool(flag);
        }
        return this;
    }

    /**
     * When flag is true, decodes of animated resources run on Glide's animation executor.
     */
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withAnimationPool(boolean flag) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).useAnimationPool(flag);
        } else {
            requestOptions = new GlideRequestOptions()
                    .apply(requestOptions)
                    .useAnimationPool(flag);
        }
        return this;
    }

    /**
     * When flag is true, the request is served only from the memory or disk cache, and a cache
     * miss fails instead of fetching the source.
     */
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withOnlyRetrieveFromCache(boolean flag) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions())
                    .onlyRetrieveFromCache(flag);
        } else {
            requestOptions = new GlideRequestOptions()
                    .apply(requestOptions)
                    .onlyRetrieveFromCache(flag);
        }
        return this;
    }

    /**
     * Chooses what this request writes to and reads from the disk cache: the source data, the
     * transformed resource, both or neither.
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).diskCacheStrategy(strategy);
        } else {
            requestOptions = new GlideRequestOptions()
                    .apply(requestOptions)
                    .diskCacheStrategy(strategy);
        }
        return this;
    }

    /**
     * Sets this load's priority relative to other pending requests.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withPriority(@NonNull Priority priority) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).priority(priority);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).priority(priority);
        }
        return this;
    }

    /**
     * Drawable shown while the load is in progress; null is accepted.
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withPlaceholder(@Nullable Drawable drawable) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).placeholder(drawable);
        } else {
            requestOptions = new GlideRequestOptions()
                    .apply(requestOptions)
                    .placeholder(drawable);
        }
        return this;
    }

    /**
     * Same as withPlaceholder, but takes a drawable resource id instead of a Drawable.
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withPlaceholderId(
            @DrawableRes int resourceId) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).placeholder(resourceId);
        } else {
            requestOptions = new GlideRequestOptions()
                    .apply(requestOptions)
                    .placeholder(resourceId);
        }
        return this;
    }

    /**
     * Drawable shown when the model passed to load is null, in place of starting a load.
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withFallback(@Nullable Drawable drawable) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).fallback(drawable);
        } else {
            requestOptions = new GlideRequestOptions()
                    .apply(requestOptions)
                    .fallback(drawable);
        }
        return this;
    }

    /**
     * Resource-id form of withFallback.
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withFallbackId(
            @DrawableRes int resourceId) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).fallback(resourceId);
        } else {
            requestOptions = new GlideRequestOptions()
                    .apply(requestOptions)
                    .fallback(resourceId);
        }
        return this;
    }

    /**
     * Drawable shown when the load fails. This differs from error(RequestBuilder) further down,
     * which starts a whole replacement request.
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withError(@Nullable Drawable drawable) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).error(drawable);
        } else {
            requestOptions = new GlideRequestOptions()
                    .apply(requestOptions)
                    .error(drawable);
        }
        return this;
    }

    /**
     * Resource-id form of withError.
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withErrorId(@DrawableRes int resourceId) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).error(resourceId);
        } else {
            requestOptions = new GlideRequestOptions()
                    .apply(requestOptions)
                    .error(resourceId);
        }
        return this;
    }

    /**
     * Theme used when the placeholder, error and fallback resource ids are resolved into
     * drawables.
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withTheme(@Nullable Resources.Theme theme) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).theme(theme);
        } else {
            requestOptions = new GlideRequestOptions()
                    .apply(requestOptions)
                    .theme(theme);
        }
        return this;
    }

    /**
     * With skip true, the result is neither read from nor written to the in-memory cache. The disk
     * cache is governed separately by withDiskCacheStrategy.
     */
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withSkipMemoryCache(boolean skip) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).skipMemoryCache(skip);
        } else {
            requestOptions = new GlideRequestOptions()
                    .apply(requestOptions)
                    .skipMemoryCache(skip);
        }
        return this;
    }

    /**
     * Loads at exactly width by height pixels instead of the target view's measured size; for
     * example, 100 and 50 decode for a 100 by 50 target.
     */
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withOverrideDimensions(int width, int height) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).override(width, height);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).override(width, height);
        }
        return this;
    }

    /**
     * Square override: withOverrideSize(200) has the same effect as withOverrideDimensions(200,
     * 200).
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withOverrideSize(int size) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).override(size);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).override(size);
        }
        return this;
    }

    /**
     * Adds the key to the cache key. Changing it, for example to a file's modification time, makes
     * later loads miss entries cached under the old key.
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withSignature(
            @NonNull Key signature) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).signature(signature);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).signature(signature);
        }
        return this;
    }

    /**
     * Sets a typed decoder or loader option. The shared T ties the value's type to the option's
     * type, so a mismatched value does not compile.
     */
    @NonNull
    @CheckResult
    public <T> GlideRequestBuilder<TranscodeType> withOption(
            @NonNull Option<T> option, @NonNull T value) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).set(option, value);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).set(option, value);
        }
        return this;
    }

    /**
     * Restricts decoding to resources of clazz.
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withDecodeType(
            @NonNull Class<?> clazz) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).decode(clazz);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).decode(clazz);
        }
        return this;
    }

    /**
     * Format used when a transformed Bitmap is encoded for the disk cache.
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withEncodeFormat(
            @NonNull Bitmap.CompressFormat format) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).encodeFormat(format);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).encodeFormat(format);
        }
        return this;
    }

    /**
     * Compression quality for encoding, passed on to Bitmap.compress, whose range is 0 to 100.
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withEncodeQuality(int value) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).encodeQuality(value);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).encodeQuality(value);
        }
        return this;
    }

    /**
     * Time position of the video frame to extract when the model is a video; the annotation
     * forbids negative values.
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withFrame(@IntRange(from = 0) long value) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).frame(value);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).frame(value);
        }
        return this;
    }

    /**
     * Preferred bitmap configuration for decoding, such as whether an alpha channel is kept.
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withFormat(@NonNull DecodeFormat format) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).format(format);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).format(format);
        }
        return this;
    }

    /**
     * Limited to API 26 and up, where hardware bitmaps exist. It keeps decoded bitmaps out of the
     * hardware configuration so their pixels stay readable.
     */
    @NonNull
    @RequiresApi(Build.VERSION_CODES.O)
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withDisallowHardwareConfig() {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).disallowHardwareConfig();
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).disallowHardwareConfig();
        }
        return this;
    }

    /**
     * How the source is scaled down while decoding to reach the target size.
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withDownsample(
            @Nullable DownsampleStrategy strategy) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).downsample(strategy);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).downsample(strategy);
        }
        return this;
    }

    /**
     * Timeout in milliseconds for the HTTP fetch; the annotation forbids negative values.
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withTimeout(@IntRange(from = 0) int value) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).timeout(value);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).timeout(value);
        }
        return this;
    }

    /**
     * Centre crop applied only to resource types that have a registered transformation. Other
     * types load untransformed instead of failing.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withOptionalCenterCrop() {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).optionalCenterCrop();
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).optionalCenterCrop();
        }
        return this;
    }

    /**
     * Scales so the image fills the target, then crops the overflow. For example, a 400 by 200
     * image for a 100 by 100 target becomes 200 by 100, and the middle 100 by 100 is kept.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withCenterCrop() {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).centerCrop();
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).centerCrop();
        }
        return this;
    }

    /**
     * Optional form of withFitCenter, skipped for resource types without a registered
     * transformation.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withOptionalFitCenter() {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).optionalFitCenter();
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).optionalFitCenter();
        }
        return this;
    }

    /**
     * Scales so the whole image fits inside the target while keeping its aspect ratio; a 400 by
     * 200 image in a 100 by 100 target becomes 100 by 50.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withFitCenter() {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).fitCenter();
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).fitCenter();
        }
        return this;
    }

    /**
     * Optional form of withCenterInside.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withOptionalCenterInside() {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).optionalCenterInside();
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).optionalCenterInside();
        }
        return this;
    }

    /**
     * Like fit center, but it only scales down, so an image already smaller than the target keeps
     * its size.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withCenterInside() {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).centerInside();
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).centerInside();
        }
        return this;
    }

    /**
     * Optional form of withCircleCrop.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withOptionalCircleCrop() {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).optionalCircleCrop();
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).optionalCircleCrop();
        }
        return this;
    }

    /**
     * Crops to a centred circle; the corners outside it become transparent.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withCircleCrop() {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).circleCrop();
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).circleCrop();
        }
        return this;
    }

    /**
     * Applies a single Bitmap transformation, replacing Bitmap transformations set earlier.
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withTransformation(
            @NonNull Transformation<Bitmap> transformation) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).transform(transformation);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).transform(transformation);
        }
        return this;
    }

    /**
     * Applies the given transformations in order, each one to the previous one's output. The
     * varargs array is generic, which is why the unchecked warning is suppressed.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withTransformations(
            @NonNull Transformation<Bitmap>... transformations) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).transforms(transformations);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).transforms(transformations);
        }
        return this;
    }

    /**
     * Applies the transformation only where the resource type supports it, skipping it instead of
     * failing.
     */
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withOptionalTransformation(
            @NonNull Transformation<Bitmap> transformation) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).optionalTransform(transformation);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).optionalTransform(transformation);
        }
        return this;
    }

    /**
     * Optional transformation that applies only to resources of type clazz.
     */
    @NonNull
    @CheckResult
    public <T> GlideRequestBuilder<TranscodeType> withOptionalTypedTransformation(
            @NonNull Class<T> clazz, @NonNull Transformation<T> transformation) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).optionalTransform(clazz, transformation);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).optionalTransform(clazz, transformation);
        }
        return this;
    }

    /**
     * Required transformation for resources of type clazz; a load that decodes to a type without a
     * matching transformation fails.
     */
    @NonNull
    @CheckResult
    public <T> GlideRequestBuilder<TranscodeType> withTypedTransformation(
            @NonNull Class<T> clazz, @NonNull Transformation<T> transformation) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).transform(clazz, transformation);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).transform(clazz, transformation);
        }
        return this;
    }

    /**
     * Clears transformations set earlier, including ones a view's scale type would add.
     */
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withDontTransform() {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).dontTransform();
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).dontTransform();
        }
        return this;
    }

    /**
     * Turns off the transition and animated-resource playback for this request.
     */
    @CheckResult
    public GlideRequestBuilder<TranscodeType> withDontAnimate() {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).dontAnimate();
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).dontAnimate();
        }
        return this;
    }

    /**
     * Merges the given options into this builder's options. The cast is needed only because super
     * declares RequestBuilder as its return type, and it holds because super returns this same
     * builder.
     */
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> apply(@NonNull RequestOptions requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * Sets the transition played when the resource arrives.
     */
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * Replaces any earlier listener with this one, whereas addListener below keeps the earlier
     * ones.
     */
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Adds a listener alongside any listeners set before.
     */
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * Request started if this one fails; unlike withError, it loads a full replacement resource.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        return (GlideRequestBuilder<TranscodeType>) super.error(errorBuilder);
    }

    /**
     * Loaded in parallel and shown until the full request finishes.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @Override
    @SafeVarargs
    public final GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnailRequests) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequests);
    }

    /**
     * Thumbnail made from this same request at a scaled size; 0.25 on a 400 by 400 target loads a
     * 100 by 100 preview first.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * Accepts any model type for which Glide has a registered loader.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * Bitmap loads skip the disk cache, since the data is already in memory.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
    }

    /**
     * String model, such as a URL or a file path.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (GlideRequestBuilder<TranscodeType>) super.load(file);
    }

    /**
     * Resource id, which may name a drawable or a raw resource, as the annotations allow.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    /**
     * Overrides a deprecated library method, hence both annotations.
     */
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public GlideRequestBuilder<TranscodeType> load(@Nullable URL url) {
        return (GlideRequestBuilder<TranscodeType>) super.load(url);
    }

    /**
     * byte[] model, decoded from the array itself.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable byte[] bytes) {
        return (GlideRequestBuilder<TranscodeType>) super.load(bytes);
    }

    /**
     * super.clone keeps the runtime class, so the cast to this subclass holds, and the copy can be
     * changed without affecting this builder.
     */
    @CheckResult
    @Override
    @SuppressWarnings("CheckResult")
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }
}

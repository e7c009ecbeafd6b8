/*
 * Glide RequestOptions subclass whose overrides each call the parent and cast the result back, so
 * chained calls such as centerCrop().override(100) keep this type. Each with* factory starts from
 * a new instance and applies a single option. The six *Options methods build one preset the first
 * time they are called, mark it auto-clone, and hand the same object back afterwards. The parent
 * returns either this object or a clone of it, and clone keeps the runtime class, so the casts
 * hold.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Cached presets, null until their *Options method first runs; after that, each holds one
     * auto-cloning instance shared by every caller.
     */
    private static GlideRequestOptions centerCropInstance;
    private static GlideRequestOptions centerInsideInstance;
    private static GlideRequestOptions circleCropInstance;
    private static GlideRequestOptions dontAnimateInstance;
    private static GlideRequestOptions dontTransformInstance;
    private static GlideRequestOptions fitCenterInstance;

    /**
     * Each with* factory builds a fresh instance, so options returned by two calls share no state
     * and can be changed independently.
     */
    public static GlideRequestOptions withTransformation(Transformation<Bitmap> transformation) {
        return new GlideRequestOptions().transform(transformation);
    }

    public static <T> GlideRequestOptions withOption(Option<T> option, T value) {
        return new GlideRequestOptions().set(option, value);
    }

    public static GlideRequestOptions withDecodeClass(Class<?> cls) {
        return new GlideRequestOptions().decode(cls);
    }

    public static GlideRequestOptions withDownsample(DownsampleStrategy downsampleStrategy) {
        return new GlideRequestOptions().downsample(downsampleStrategy);
    }

    /**
     * The value is the video frame time, in microseconds, that Glide extracts as the still image.
     */
    public static GlideRequestOptions withFrame(long value) {
        return new GlideRequestOptions().frame(value);
    }

    public static GlideRequestOptions withFormat(DecodeFormat decodeFormat) {
        return new GlideRequestOptions().format(decodeFormat);
    }

    /**
     * The timeout is in milliseconds and applies to the HTTP reads and writes Glide makes for the
     * load.
     */
    public static GlideRequestOptions withTimeout(int value) {
        return new GlideRequestOptions().timeout(value);
    }

    /**
     * Quality is a compression level from 0 to 100, passed to Bitmap.compress when Glide encodes a
     * bitmap; lossless PNG ignores it.
     */
    public static GlideRequestOptions withEncodeQuality(int value) {
        return new GlideRequestOptions().encodeQuality(value);
    }

    public static GlideRequestOptions withEncodeFormat(Bitmap.CompressFormat compressFormat) {
        return new GlideRequestOptions().encodeFormat(compressFormat);
    }

    /**
     * The signature key becomes part of the cache key, so changing it makes Glide treat the same
     * model as a new entry.
     */
    public static GlideRequestOptions withSignature(Key key) {
        return new GlideRequestOptions().signature(key);
    }

    public static GlideRequestOptions withSkipMemoryCache(boolean skip) {
        return new GlideRequestOptions().skipMemoryCache(skip);
    }

    /**
     * Fixes the target size in pixels instead of using the view's measured size.
     */
    public static GlideRequestOptions withOverrideSize(int width, int height) {
        return new GlideRequestOptions().override(width, height);
    }

    /**
     * A single size sets both width and height to it, so withOverrideDimension(200) equals
     * withOverrideSize(200, 200).
     */
    public static GlideRequestOptions withOverrideDimension(int size) {
        return new GlideRequestOptions().override(size);
    }

    /**
     * The multiplier must lie between 0 and 1, and Glide rejects other values with
     * IllegalArgumentException. A value of 0.5 loads the image at half the target size.
     */
    public static GlideRequestOptions withSizeMultiplier(float value) {
        return new GlideRequestOptions().sizeMultiplier(value);
    }

    public static GlideRequestOptions withDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return new GlideRequestOptions().diskCacheStrategy(diskCacheStrategy);
    }

    public static GlideRequestOptions withPriority(Priority priority) {
        return new GlideRequestOptions().priority(priority);
    }

    public static GlideRequestOptions withPlaceholder(Drawable drawable) {
        return new GlideRequestOptions().placeholder(drawable);
    }

    /**
     * Takes a drawable resource id rather than a Drawable instance.
     */
    public static GlideRequestOptions withPlaceholderId(int id) {
        return new GlideRequestOptions().placeholder(id);
    }

    public static GlideRequestOptions withError(Drawable drawable) {
        return new GlideRequestOptions().error(drawable);
    }

    public static GlideRequestOptions withErrorId(int id) {
        return new GlideRequestOptions().error(id);
    }

    /**
     * autoClone locks the preset, so a later change on it returns a modified copy and leaves the
     * shared instance untouched. Without it, one caller's change would reach every other caller.
     */
    public static GlideRequestOptions fitCenterOptions() {
        if (fitCenterInstance == null) {
            fitCenterInstance = new GlideRequestOptions().fitCenter().autoClone();
        }
        return fitCenterInstance;
    }

    /**
     * centerInside scales images down to fit, like fitCenter, but leaves images that already fit
     * at their own size.
     */
    public static GlideRequestOptions centerInsideOptions() {
        if (centerInsideInstance == null) {
            centerInsideInstance = new GlideRequestOptions().centerInside().autoClone();
        }
        return centerInsideInstance;
    }

    /**
     * centerCrop scales the image to cover the target completely and crops whatever overflows.
     */
    public static GlideRequestOptions centerCropOptions() {
        if (centerCropInstance == null) {
            centerCropInstance = new GlideRequestOptions().centerCrop().autoClone();
        }
        return centerCropInstance;
    }

    /**
     * circleCrop centre-crops the image and then masks the result to a circle.
     */
    public static GlideRequestOptions circleCropOptions() {
        if (circleCropInstance == null) {
            circleCropInstance = new GlideRequestOptions().circleCrop().autoClone();
        }
        return circleCropInstance;
    }

    /**
     * dontTransform removes every transformation, including ones added earlier in the chain.
     */
    public static GlideRequestOptions dontTransformOptions() {
        if (dontTransformInstance == null) {
            dontTransformInstance = new GlideRequestOptions().dontTransform().autoClone();
        }
        return dontTransformInstance;
    }

    /**
     * dontAnimate turns off the transition played when a load finishes.
     */
    public static GlideRequestOptions dontAnimateOptions() {
        if (dontAnimateInstance == null) {
            dontAnimateInstance = new GlideRequestOptions().dontAnimate().autoClone();
        }
        return dontAnimateInstance;
    }

    @Override
    @CheckResult
    public final GlideRequestOptions sizeMultiplier(float value) {
        return (GlideRequestOptions) super.sizeMultiplier(value);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }

    /**
     * With the flag on, a load fails instead of fetching the source when the resource is not
     * already cached.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions placeholder(Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions placeholder(@DrawableRes int id) {
        return (GlideRequestOptions) super.placeholder(id);
    }

    /**
     * The fallback is shown when the model is null, the error drawable when a load fails, and the
     * placeholder while loading.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions fallback(Drawable drawable) {
        return (GlideRequestOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions fallback(@DrawableRes int id) {
        return (GlideRequestOptions) super.fallback(id);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions error(Drawable drawable) {
        return (GlideRequestOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions error(@DrawableRes int id) {
        return (GlideRequestOptions) super.error(id);
    }

    /**
     * The theme is used to resolve drawables given by resource id.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions theme(Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions skipMemoryCache(boolean skip) {
        return (GlideRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions override(int size) {
        return (GlideRequestOptions) super.override(size);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions signature(Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    /**
     * clone returns a separate, unlocked copy without auto-clone, so it is the way to change a
     * locked or shared preset directly.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    public final <T> GlideRequestOptions set(Option<T> option, T value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions decode(Class<?> cls) {
        return (GlideRequestOptions) super.decode(cls);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions encodeFormat(Bitmap.CompressFormat compressFormat) {
        return (GlideRequestOptions) super.encodeFormat(compressFormat);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions encodeQuality(int value) {
        return (GlideRequestOptions) super.encodeQuality(value);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions frame(long value) {
        return (GlideRequestOptions) super.frame(value);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions format(DecodeFormat decodeFormat) {
        return (GlideRequestOptions) super.format(decodeFormat);
    }

    /**
     * Stops Glide from decoding into hardware bitmaps, whose pixels cannot be read and which
     * cannot be drawn on a software canvas.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions disallowHardwareConfig() {
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions timeout(int value) {
        return (GlideRequestOptions) super.timeout(value);
    }

    /**
     * The optional* variants skip resource types that have no matching transformation. The plain
     * forms mark the transformation as required, so such a type fails to load instead.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions transform(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    /**
     * Several transformations are applied in the given order as one combined transformation.
     */
    @Override
    @SafeVarargs
    @CheckResult
    public final GlideRequestOptions transforms(Transformation<Bitmap>... transformationArr) {
        return (GlideRequestOptions) super.transforms(transformationArr);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions optionalTransform(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    public final <T> GlideRequestOptions optionalTransform(Class<T> cls, Transformation<T> transformation) {
        return (GlideRequestOptions) super.optionalTransform(cls, transformation);
    }

    @Override
    @CheckResult
    public final <T> GlideRequestOptions transform(Class<T> cls, Transformation<T> transformation) {
        return (GlideRequestOptions) super.transform(cls, transformation);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    /**
     * Copies the options set on requestOptions over this one's; like the setters, it may return a
     * clone.
     */
    @Override
    public final GlideRequestOptions apply(RequestOptions requestOptions) {
        return (GlideRequestOptions) super.apply(requestOptions);
    }

    /**
     * After lock, any further change throws IllegalStateException unless auto-clone is on.
     */
    @Override
    public final GlideRequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }

    /**
     * Enables auto-clone and locks in one step; every preset above goes through it.
     */
    @Override
    public final GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }
}

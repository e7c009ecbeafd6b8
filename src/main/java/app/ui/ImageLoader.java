/*
 * Wraps Glide's static methods in one class. Cache directory lookup, singleton access, setup and
 * teardown pass straight through to Glide. Each requestManager overload calls Glide.with for its
 * host type and casts the result to GlideRequestManager, which throws ClassCastException unless
 * Glide is set up to build that type.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry points to {@link com.bumptech.glide.Glide} that return the app's
 * request manager type.
 */
public final class ImageLoader {
    /**
     * Blocks instantiation, because every member is static.
     */
    private ImageLoader() {
        // Utility only.
    }

    /**
     * @see Glide#getPhotoCacheDir(Context)
     */
    public static File getPhotoCacheDir(Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * @see Glide#getPhotoCacheDir(Context, String)
     */
    public static File getPhotoCacheDir(Context context, String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * @see Glide#get(Context)
     */
    public static Glide getGlide(Context context) {
        return Glide.get(context);
    }

    /**
     * @see Glide#init(Glide)
     */
    @Deprecated
    public static void initGlide(Glide glide) {
        Glide.init(glide);
    }

    /**
     * @see Glide#init(Context, GlideBuilder)
     */
    public static void initGlide(Context context, GlideBuilder builder) {
        // This takes effect only before the first getGlide or requestManager call, since those
        // calls create the singleton.
        Glide.init(context, builder);
    }

    /**
     * @see Glide#tearDown()
     */
    public static void tearDownGlide() {
        // After teardown, the next getGlide or requestManager call builds a new Glide instance.
        Glide.tearDown();
    }

    /**
     * @see Glide#with(Context)
     */
    public static GlideRequestManager requestManager(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }

    /**
     * @see Glide#with(Activity)
     */
    public static GlideRequestManager requestManager(Activity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

    /**
     * @see Glide#with(FragmentActivity)
     */
    public static GlideRequestManager requestManager(FragmentActivity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

    /**
     * @see Glide#with(Fragment)
     */
    public static GlideRequestManager requestManager(Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }

    /**
     * @see Glide#with(android.app.Fragment)
     */
    @Deprecated
    public static GlideRequestManager requestManager2(android.app.Fragment fragment) {
        // Takes the framework android.app.Fragment rather than the androidx Fragment that the
        // overload above accepts.
        return (GlideRequestManager) Glide.with(fragment);
    }

    /**
     * @see Glide#with(View)
     */
    public static GlideRequestManager requestManager(View view) {
        // Glide finds the fragment or activity that holds the view, so requests follow that host's
        // lifecycle.
        return (GlideRequestManager) Glide.with(view);
    }
}

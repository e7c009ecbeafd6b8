package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

// The image view that shows an animation: it plays its LottieDrawable once a loaded composition is handed
// to it (setChartModel, through ResultForwarder); its loaders (FutureLoader, ProfileLoadCallable) read
// whether loaded compositions are kept in the cache (useCache).
public class FallbackImageView extends AppCompatImageView {
    private final LottieDrawable drawable = new LottieDrawable();
    boolean useCache = true;
    // A failed load (ErrorImageHandler): the image shown then, if any, and who hears the failure; with none
    // set, the failure is thrown.
    int errorResource;
    ResultCallback20<Throwable> errorListener;
    static final ResultCallback20<Throwable> DEFAULT_ERROR_LISTENER = error -> {
        throw new IllegalStateException("Unable to load the animation", error);
    };

    public FallbackImageView(Context context) {
        super(context);
    }

    public FallbackImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChartModel(Composition composition) {
        drawable.setComposition(composition);
        setImageDrawable(null);
        setImageDrawable(drawable);
    }
}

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

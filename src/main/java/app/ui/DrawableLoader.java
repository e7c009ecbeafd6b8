package app.ui;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Colours and drawables of the app's resources, read through the application's context. */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(AppContext.getInstance().getAppContext(), colorRes);
    }

    public static int loadColor(int colorRes) {
        return getColor(colorRes);
    }

    public static int resolveColor(int colorRes) {
        return getColor(colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(AppContext.getInstance().getAppContext(), drawableRes);
    }

    public static Drawable load(int drawableRes) {
        return getDrawable(drawableRes);
    }
}

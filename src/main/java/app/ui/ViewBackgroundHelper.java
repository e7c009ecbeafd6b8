/*
 * Static helpers that set a view's background from an id resolved by DrawableLoader, either as a
 * drawable or as a solid color. The class is also an AppViewModel whose constructor only passes
 * the application to its superclass.
 */
package app.ui;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBackgroundHelper  extends AppViewModel {

    public ViewBackgroundHelper(Application application) {
        super(application);
    }

    public static void setDrawableBackground(View view,int background) {
       Drawable drawable = DrawableLoader.getDrawable(background);
       view.setBackground(drawable);
    }
    public static void setColorBackground(View view,int background) {
        int color = DrawableLoader.getColor(background);
        view.setBackgroundColor(color);
    }
}

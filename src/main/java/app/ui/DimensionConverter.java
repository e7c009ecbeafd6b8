package app.ui;

import android.content.Context;

/** Lengths on the screen: dp to pixels (DisplayUnits) and the screen's size (ScreenUtils), under the names their callers use. */
public final class DimensionConverter {
    private DimensionConverter() {
    }

    public static float dpToPx(float dp, Context context) {
        return DisplayUnitsKt.dpToPx(dp, context);
    }

    public static float convertDpToPx(float dp, Context context) {
        return dpToPx(dp, context);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int screenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }
}

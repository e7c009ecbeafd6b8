package app.ui;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/** The drawer toggle's icon on the home screen's toolbar. */
class DrawerArrowIcon extends DrawerArrowDrawable {
    DrawerArrowIcon(Context context) {
        super(context);
    }
}

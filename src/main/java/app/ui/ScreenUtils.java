/*
 * Returns the pixel width or height of the default display through the window of an Activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public class ScreenUtils {
	
	public static int getScreenWidth(Context mContext) {
		// The context must really be an Activity, since it is cast before use; an application or
		// service context throws a ClassCastException here.
		WindowManager wm = ((Activity)mContext).getWindow().getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();// 屏幕宽（像素，如：480px）
		return width;
	}

	public static int getScreenHeight(Context mContext) {
		// Same lookup as the width method, so the same Activity requirement holds.
		WindowManager wm = ((Activity)mContext).getWindow().getWindowManager();
		int height = wm.getDefaultDisplay().getHeight();// 屏幕高（像素）
		return height;
	}
}

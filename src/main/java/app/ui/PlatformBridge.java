/*
 * Declares callbacks a screen exposes: loading, progress, visibility and error display, dialog
 * dismissal, setting an image file and saving a bitmap, plus two methods that may throw reflection
 * exceptions.
 */
package app.ui;

import android.graphics.Bitmap;

import java.io.File;

public interface PlatformBridge extends Refreshable4 {
    void invokeByReflection () throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void dismissDialog();

    void setImageFile(File file);

    void saveBitmap(Bitmap mBitmap,String imgaeName,String galleryName);

    void setProgress(Integer progress);

    void showError();

    void hideLoading();

    void setLoading(boolean isLoading);

    void setVisible(boolean isVisible);

    void invokeSetter () throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}

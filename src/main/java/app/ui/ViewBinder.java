/*
 * Binds one item view by index; implementations may throw reflection exceptions.
 */
package app.ui;

import android.view.View;

public interface ViewBinder {

         void bindItemView(int index, View itemView)throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

}

/*
 * Callback that fills a row's view from one data item at a group index, and may throw reflection
 * exceptions.
 */
package app.ui;

import android.view.View;

public interface ViewBinder2<M> {

    void bindView(View itemView, int groupIndex, M data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

}

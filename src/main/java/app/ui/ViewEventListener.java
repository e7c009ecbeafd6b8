/*
 * Callbacks for click, long-click and bind events on a view. Binding may throw the declared
 * checked exceptions.
 */
package app.ui;

import android.view.View;

public interface ViewEventListener {
    void onClick(View view);
    void onLongClick(View view);
    void onBind(View view) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}

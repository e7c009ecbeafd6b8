/*
 * Pairs a View with a boolean flag. Both fields are mutable and package-visible.
 */
package app.ui;

import android.view.View;

class ViewWithFlag {
    View view;
    boolean flag;

    ViewWithFlag(View view, boolean flag) {
        this.view = view;
        this.flag = flag;
    }
}

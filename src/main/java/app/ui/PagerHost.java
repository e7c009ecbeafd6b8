/*
 * Contract for a host that builds a pager adapter from a FragmentManager and reads or sets its
 * current page index.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

public interface PagerHost extends OnFinishedListener {
    PagerAdapter createPagerAdapter(FragmentManager fm);

    int getCurrentPage();

    void setCurrentPage(int i);
}

/*
 * Pages through notification messages by creating one MessageDetailFragment2 per list item up
 * front. The fragments are stored under keys 0 to size minus 1, so page count and positions follow
 * the list order.
 */
package app.ui;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

public class NotificationPagerAdapter
extends FragmentStatePagerAdapter {
    private SparseArray<Fragment> fragments = new SparseArray<>();

    public NotificationPagerAdapter(FragmentManager fragmentManager, List<NotificationItem> list) {
        super(fragmentManager);
        int n = 0;
        while (n < list.size()) {
            this.fragments.put(n, MessageDetailFragment2.newInstance(list.get(n)));
            // (n & 1) + (n | 1) equals n + 1 for the non-negative n here; for example 2 gives 0 +
            // 3 = 3.
            n = (n & 1) + (n | 1);
        }
    }

    @Override
    public Fragment getItem(int n) {
        // Keys were inserted as 0, 1, 2 in order, so the value at index n is the fragment for list
        // item n.
        return this.fragments.valueAt(n);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int n) {
        // Titles are one-based: position 0 gives "1" and position 2 gives "3".
        return String.valueOf((n & 1) + (n | 1));
    }
}

/*
 * Pages through announcements with one WebViewFragment per item, each created up front in the
 * constructor from that item's URL, in list order. getItem returns the prebuilt fragment at that
 * index and getCount returns the number of items, so page n shows item n. A null list throws
 * NullPointerException during construction.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementPagerAdapter extends FragmentPagerAdapter {

    ArrayList<Fragment> fragments = new ArrayList<>();


    public AnnouncementPagerAdapter(FragmentManager fm, List<AnnouncementItem> announcementListBeans) {
        super(fm);

        fragments = new ArrayList<>();
        addFragments(announcementListBeans);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    private void addFragments(List<AnnouncementItem> announcementListBeans) {
        for (int j = 0; j < announcementListBeans.size(); j++) {
            fragments.add(WebViewFragment.newInstance(announcementListBeans.get(j).getUrl()));
        }
    }
}

/*
 * Shows notifications grouped by category as tabs over a ViewPager. newInstance stores a pending
 * notification id and a category type in the arguments, under keys built in the static
 * initializer, and onCreate reads them back. onViewCreated builds the presenter from a repository
 * returned by a reflected static factory. On first creation only, it builds the pager adapter from
 * the presenter's current groups, then binds the tabs. When grouped data arrives,
 * showGroupedNotifications rebuilds the adapter. If a pending id is set, it also selects the
 * second tab and forwards that category's list once.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

/**
 * 通知类别列表Fragment
 */
public class MessageCategoryFragment extends BaseMessageFragment implements NotificationView {

    /**
     * The argument keys are ready here, because calling this static method first runs the class's
     * static initializer.
     */
    public static MessageCategoryFragment newInstance(int notificationId, int notificationType) {
        MessageCategoryFragment fragment = new MessageCategoryFragment();
        Bundle args = new Bundle();
        args.putInt(notificationIdKey, notificationId);
        args.putInt(notificationTypeKey, notificationType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both keys are used when writing the arguments and again when reading them, so they must
     * match within the process.
     */
    private static String notificationIdKey;
    private static String notificationTypeKey;

    static {
        notificationIdKey = "";
        notificationTypeKey = "";
        int seed = SeedSource.getSeed();
        // This key is the seed XORed with a constant, cut to 16 bits.
        notificationTypeKey = StringDecoder.decode("", (short) (~-18198 & seed | ~seed & ~0x4715));
        int seed1 = SeedProvider.getSeed();
        short key = (short) (~-3535 & seed1 | ~seed1 & ~0xdce);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each code point is shifted down by twice the key plus its position.
            codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + index));
            index++;
        }
        notificationIdKey = new String(codes, 0, index);
    }

    private TabLayout tabLayout;
    private ViewPager viewPager;
    PagerAdapter pagerAdapter;
    private NotificationListView presenter;
    private NotificationListener listener;
    /**
     * A value of -1 means no pending notification to open.
     */
    private int pendingIndex = -1;
    /**
     * Used as the map key when picking the category list to forward.
     */
    private int categoryType = 1;
    /**
     * Becomes true after the first successful onViewCreated, so later view recreations keep the
     * existing adapter.
     */
    private boolean viewInitialized = false;
    boolean needInitData = true;

    @Override
    public boolean isNotificationsEnabled() {
        // Returns the needInitData flag, which defaults to true and is changed only by
        // setNotificationsEnabled.
        return this.needInitData;
    }

    @Override
    public void showGroupedNotifications(Map<Integer, ArrayList<NotificationItem>> notifications) {
        // Every delivery of grouped data replaces the previous adapter, which is then rebound to
        // the pager.
        this.pagerAdapter = new NotificationPagerAdapter2(hostContext, getChildFragmentManager(), presenter, notifications);
        bindTabsToPager();
        // Must run after bindTabsToPager so the tab at index 1 exists.
        applyInitialSelection(notifications);
    }

    @Override
    public void showNotifications(ArrayList<NotificationItem> notification, int index) {
        // listener is set only when the host implements NotificationListener, and onDetach clears
        // it.
        listener.onNotificationsLoaded(notification, index);
    }

    @Override
    public void setNotificationsEnabled(boolean isNeedCallInitNotificationData) {
        this.needInitData = isNeedCallInitNotificationData;
    }

    // ========== 生命周期 ==========

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof NotificationListener) {
            this.listener = (NotificationListener) context;
        }
        // The host context is kept so that pager adapters can be built with it.
        this.hostContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing id falls back to -1 (no pending selection), and a missing type falls back
            // to 1.
            pendingIndex = args.getInt(notificationIdKey,-1);
            categoryType = args.getInt(notificationTypeKey, 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_message_category, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);

            // The repository comes from a static factory method looked up by reflection
            Class<?> repositoryClass = Class.forName(ClassNameDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x7445)));
            Class[] argTypes = new Class[0];
            Object[] argValues = new Object[0];
            int seed = SeedHolder.getSeed();
            short key = (short) (~-6126 & seed | ~seed & ~0x17ed);
            int seed1 = SeedHolder.getSeed();
            short key1 = (short) (~-10072 & seed1 | ~seed1 & ~0x2757);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Each code point is shifted up by key plus key1 plus its position.
                codes[index] = codec.fromCode(key + index + codec.toCode(codePoint) + key1);
                index++;
            }
            Method factoryMethod = repositoryClass.getDeclaredMethod(new String(codes, 0, index), argTypes);
            Object result;
            try {
                factoryMethod.setAccessible(true);
                result = factoryMethod.invoke(null, argValues);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            QuickLoginRepository2 repository = (QuickLoginRepository2) result;
            // The presenter must exist before the adapter below is built from it.
            presenter = new NotificationPresenter(this, repository);

            tabLayout = view.findViewById(R.id.tabLayout_category);
            viewPager = view.findViewById(R.id.viewpager_category);

            // On first creation the adapter is built from the presenter's current groups. On later
            // view recreation the old adapter is reused and rebound to the new views.
            if (!viewInitialized) {
                PagerAdapter adapter = new NotificationPagerAdapter2(hostContext, getChildFragmentManager(), presenter,
                        presenter.getNotificationGroups());
                this.pagerAdapter = adapter;
            }

            bindTabsToPager();

            presenter.hideLoading();
            // Set only after binding succeeds, so an earlier exception leaves it false and the
            // adapter is rebuilt next time.
            viewInitialized = true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Gives the first two tabs a weight of 0.5 each so they share the strip width equally. This
     * assumes the TabLayout's first child is a LinearLayout holding at least two tab
     * LinearLayouts.
     */
    private void equalizeTabWidths() {
        LinearLayout topTabs = (LinearLayout) tabLayout.getChildAt(0);
        LinearLayout tab1 = (LinearLayout) topTabs.getChildAt(0);
        LinearLayout.LayoutParams p1 = (LinearLayout.LayoutParams) tab1.getLayoutParams();
        p1.weight = 0.5f;
        tab1.setLayoutParams(p1);

        LinearLayout tab2 = (LinearLayout) topTabs.getChildAt(1);
        LinearLayout.LayoutParams p2 = (LinearLayout.LayoutParams) tab2.getLayoutParams();
        p2.weight = 0.5f;
        tab2.setLayoutParams(p2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions when the fragment is destroyed.
        presenter.clearDisposables();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener stops callbacks from reaching the detached host.
        listener = null;
    }

    void bindTabsToPager() {
        // The adapter is set before setupWithViewPager so the tabs are created from the adapter's
        // pages.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Example: with pendingIndex 5 and categoryType 2, tab 1 is selected and notifications.get(2)
     * is passed with 5 to the presenter. Resetting to -1 keeps later data deliveries from
     * repeating the selection. If the map lacks the key, null is passed on.
     */
    void applyInitialSelection(Map<Integer, ArrayList<NotificationItem>> notifications) {
        if (pendingIndex != -1) {
            tabLayout.getTabAt(1).select();
            ArrayList<NotificationItem> data = notifications.get(categoryType);
            presenter.appendNotificationList(data, pendingIndex);
            pendingIndex = -1;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

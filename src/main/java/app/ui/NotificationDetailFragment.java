/*
 * Shows a list of notifications one per page in a ViewPager, opened at a chosen index, with
 * previous and next buttons and a current-of-total counter. newInstance stores the list and the
 * index in the fragment arguments under two keys decoded in the static initializer, and
 * onViewCreated reads them back with the same keys. It passes them to a static factory found by
 * reflection, wraps the returned presenter in a TabLayoutPresenter that also holds this fragment,
 * and builds the pager adapter from it. showResult toggles the navigation buttons, and listeners
 * built with this fragment reach its adapter, pager and counter through the static accessors.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

public class NotificationDetailFragment extends BaseMessageFragment implements BakongResultView {

    /**
     * Replaced in the static initializer before any instance exists. Storing and reading the
     * arguments both depend on these keys being identical.
     */
    private static String ARG_ITEMS = "";

    private static String ARG_INDEX = "";

    private TabLayoutPresenter adapter;

    private ViewPager pager;

    private RelativeLayout navigationLayout;
    private RelativeLayout nextButton;
    private RelativeLayout previousButton;

    private TextView totalText;
    private TextView ofText;
    private TextView currentMessageText;

    // The argument keys are decoded once when the class is loaded.
    static {
        // Each code point of the items key loses the offset plus its position and then the shift.
        // Position 2 therefore loses offset + 2 + shift.
        short offset = (short) (RandomSource.nextInt() ^ 0xffff926f);
        short shift = (short) (RandomSource.nextInt() ^ 0xfffff32a);
        int[] itemsKey = new int["".length()];
        StringCursor itemsCursor = new StringCursor("");
        int itemsLength = 0;
        while (itemsCursor.hasNext()) {
            int next = itemsCursor.next();
            CharCodec codec = CharCodec.of(next);
            itemsKey[itemsLength] = codec.encode(codec.decode(next) - (offset + itemsLength) - shift);
            itemsLength++;
        }
        ARG_ITEMS = new String(itemsKey, 0, itemsLength);

        short base = (short) (SeedProvider2.nextInt() ^ 0x1a8d);
        short step = (short) (SeedProvider2.nextInt() ^ 0x6311);
        int[] indexKey = new int["".length()];
        StringCursor indexCursor = new StringCursor("");
        int indexLength = 0;
        while (indexCursor.hasNext()) {
            int next = indexCursor.next();
            CharCodec codec = CharCodec.of(next);
            short mask = KeyTable.KEYS[indexLength % KeyTable.KEYS.length];
            // Adds to each code point the value 2·base + position·step XORed with a mask chosen
            // cyclically from KeyTable.KEYS. Position i uses KEYS[i % n] for n keys.
            indexKey[indexLength] = codec.encode((mask ^ (base + base + indexLength * step)) + codec.decode(next));
            indexLength++;
        }
        ARG_INDEX = new String(indexKey, 0, indexLength);
    }

    public static NotificationDetailFragment newInstance(ArrayList<NotificationItem> items, int currentIndex) {
        NotificationDetailFragment fragment = new NotificationDetailFragment();
        Bundle args = new Bundle();
        // The list goes in as a Serializable, so it is read back with getSerializable and cast to
        // the same list type.
        args.putSerializable(ARG_ITEMS, items);
        args.putInt(ARG_INDEX, currentIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_detail, container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // The arguments are expected to have been set by newInstance, and the suppressed
            // unchecked warning covers the cast from Serializable.
            ArrayList<NotificationItem> items = (ArrayList<NotificationItem>) getArguments().getSerializable(ARG_ITEMS);
            int index = getArguments().getInt(ARG_INDEX);
            // The presenter comes from a static factory that is resolved by reflection.
            Class<?> factoryClass = Class.forName(StringDecoderY.decodeString("", (short) (SeedProviderD.nextInt() ^ 0xffff9889), (short) (SeedProviderD.nextInt() ^ 0xffffdcd3)));
            Class<?>[] parameterTypes = new Class<?>[2];
            short key = (short) (RandomSource.nextInt() ^ 0xffffd228);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int next = cursor.next();
                CharCodec codec = CharCodec.of(next);
                // The first parameter type's name is decoded by adding the key XORed with the
                // position to each code point. With the int second parameter, it must match the
                // factory's declared signature exactly for getDeclaredMethod to find it.
                codes[length] = codec.encode((key ^ length) + codec.decode(next));
                length++;
            }
            parameterTypes[0] = Class.forName(new String(codes, 0, length));
            parameterTypes[1] = int.class;
            Method factory = factoryClass.getDeclaredMethod(StringDecoder.decodeString("", (short) (SeedProvider2.nextInt() ^ 0x6e29), (short) (SeedProvider2.nextInt() ^ 0x52e5)), parameterTypes);
            Object result;
            try {
                factory.setAccessible(true);
                // The null receiver makes this a static call, with items and index passed in the
                // order of parameterTypes.
                result = factory.invoke(null, items, index);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            NotificationListPresenter presenter = (NotificationListPresenter) result;
            // The fragment is passed in as the view side, so showResult can be called back on it.
            adapter = new TabLayoutPresenter(this, presenter);

            pager = view.findViewById(R.id.viewPager);
            navigationLayout = view.findViewById(R.id.relativeLayout);
            nextButton = view.findViewById(R.id.relativeLayout_next);
            previousButton = view.findViewById(R.id.relativeLayout_previous);
            totalText = view.findViewById(R.id.textView_listTotal);
            ofText = view.findViewById(R.id.textView_of);
            currentMessageText = view.findViewById(R.id.textView_currentMessage);

            // The child fragment manager nests the page fragments inside this fragment's
            // lifecycle.
            PagerAdapter pagerAdapter = adapter.createPagerAdapter(getChildFragmentManager());
            pager.setAdapter(pagerAdapter);
            // The initial page is set before the change listener is added, so that listener is not
            // notified of this first jump.
            pager.setCurrentItem(index);
            pager.addOnPageChangeListener(new PageIndicatorListener(this));

            previousButton.setOnClickListener(new LastPageClickListener(this));
            nextButton.setOnClickListener(new PagerNavListener(this));
            // The counter is 1-based, so index 0 shows "1".
            currentMessageText.setText(String.valueOf(index + 1));
            // totalText is filled from getCurrentPage before setCurrentPage(index) runs on the
            // next line, so it shows the presenter's state as the factory built it.
            totalText.setText(String.valueOf(adapter.getCurrentPage()));
            adapter.setCurrentPage(index);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void showResult(BakongResult navigatorCase) {
        // FIRST_PAGE hides only the previous button and LAST_PAGE hides only the next one. After
        // either, a hidden button becomes visible again only on MIDDLE_PAGE.
        switch (navigatorCase) {
            case FIRST_PAGE:
                previousButton.setVisibility(View.GONE);
                break;
            case LAST_PAGE:
                nextButton.setVisibility(View.GONE);
                break;
            case MIDDLE_PAGE:
                previousButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Package-level accessors let listeners created with this fragment reach its adapter, pager
     * and current-message text.
     */
    static TabLayoutPresenter getAdapter(NotificationDetailFragment fragment) {
        return fragment.adapter;
    }

    static ViewPager getPager(NotificationDetailFragment fragment) {
        return fragment.pager;
    }

    static TextView getCurrentText(NotificationDetailFragment fragment) {
        return fragment.currentMessageText;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the caught throwable, checked or not, leave onViewCreated
        // unchanged.
        throw (T) thrown;
    }
}

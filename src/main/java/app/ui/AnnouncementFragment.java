/*
 * Shows announcements in a RecyclerView inside a swipe-to-refresh container. onViewCreated finds
 * the views, gets a BankApi by reflectively invoking a static no-argument method, and builds a
 * ListPresenter with this fragment as its view. The presenter then drives the display through
 * showFavorites, showEmpty, showLoading and hideLoading. onResume reuses the list already held by
 * AnnouncementManager when it has entries, and otherwise starts a refresh. The hosting context
 * must implement ProgressView; onAttach checks this and onDetach clears the reference.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class AnnouncementFragment extends BaseMessageFragment implements FavoriteListView,
        SwipeRefreshLayout.OnRefreshListener {
    private AnnouncementListAdapter adapter;

    /**
     * Assigned once in the static block below, which maps each code point of a source string
     * through CharMapper.
     */
    public static final String TAG;

    static {
        int seed = RandomSource3.nextInt3();
        int mask = ~-1707812377 & 0x740ab68e | ~1946859150 & 0x9a34d9e7;
        int mixed = (seed | mask) & (~seed | ~mask);
        int seed1 = SeededRandom.nextInt();
        short key = (short) ((~mixed & seed1) | (~seed1 & mixed));
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharMapper mapper = CharMapper.forChar(current);
            // The shift grows with position: code point 0 moves down by key, code point 1 by key +
            // 1, and so on.
            codes[index] = mapper.fromCode(mapper.toCode(current) - (key + index));
            index++;
        }
        // Only the first index entries of codes are turned into the string.
        TAG = new String(codes, 0, index);
    }


    /**
     * The view fields are assigned in onViewCreated, and the presenter is later used by onResume,
     * onRefresh and onDestroy.
     */
    SwipeRefreshLayout swipeRefresh;
    TextView emptyHint;
    Button retryButton;
    RecyclerView recyclerView;
    Refreshable8 presenter;




    /**
     * The host context cast in onAttach; it is null after onDetach and is read through
     * getListener.
     */
    private ProgressView listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_announcement, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        try {
            rootLayout = view.findViewById(R.id.network_error_bar);
            retryLayout = view.findViewById(R.id.network_error_close);
            swipeRefresh = view.findViewById(R.id.swipe_refresh);
            // Pull-to-refresh gestures call this fragment's onRefresh.
            swipeRefresh.setOnRefreshListener(this);
            recyclerView = view.findViewById(R.id.recycle_view_announcement_list);
            emptyHint = view.findViewById(R.id.text_fixed_no_data_hint);
            Context context = getContext();
            // LinearLayoutManager(context) lays items out vertically by default.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);

            // The API instance comes from a static no-argument method looked up by reflection.
            int seed = SeededRandom.nextInt();
            // The class name is decoded with a key of seed XOR -112, written here as (~a & b) | (a
            // & ~b).
            Class<?> clazz = Class.forName( app.ui.SystemUtils.decodeXor( "" , (short)( (~seed & -112) | (seed & ~-112) ) ) );
            Class<?>[] parameterTypes = new Class[0];
            Object[] args = new Object[0];
            int seed1 = SeedGenerator.getSeedInt();
            short key = (short)( (~seed1 & 21804) | (seed1 & ~21804) );
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                CharMapper mapper = CharMapper.forChar(current);
                // Unlike the TAG loop, this one subtracts twice the key plus the position.
                int doubledKey = key + key;
                codes[index] = mapper.fromCode(mapper.toCode(current) - (doubledKey + index));
                index++;
            }
            Method reflectedMethod = clazz.getDeclaredMethod(new String(codes, 0, index), parameterTypes);
            Object result;
            try {
                // setAccessible lets a non-public method be called, and a null receiver works
                // because the method is static.
                reflectedMethod.setAccessible(true);
                result = reflectedMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwrapping the InvocationTargetException makes the target method's own exception
                // propagate instead of the reflection wrapper.
                throw e.getCause();
            }
            BankApi api = (BankApi) result;

            presenter = new ListPresenter(this, api);
        } catch (Throwable thrown) {
            // Checked reflection exceptions leave this non-throwing override unchanged, through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The manager is fetched through ReflectiveSingletonFactory on each branch. An empty list
        // shows the spinner and asks the presenter to load, while a non-empty list is shown at
        // once with no load.
        if (((AnnouncementManager) ReflectiveSingletonFactory.create(ServiceKeys.ANNOUNCEMENT_MANAGER)).getAnnouncementData().getAnnouncementList().size() == 0) {
            swipeRefresh.setRefreshing(true);
            presenter.refresh();
        } else {
            showFavorites(((AnnouncementManager) ReflectiveSingletonFactory.create(ServiceKeys.ANNOUNCEMENT_MANAGER)).getAnnouncementData().getAnnouncementList());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProgressView) {
            listener = (ProgressView) context;
        } else {
            // Here the key is a value XOR 0x6708, and each code point is shifted by key ^ index
            // rather than key + index.
            short key = (short) (RandomSource.nextInt() ^ 0x6708);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                CharMapper mapper = CharMapper.forChar(current);
                codes[index] = mapper.fromCode(mapper.toCode(current) - (key ^ index));
                index++;
            }
            // Fails fast with the context's description when the host does not implement
            // ProgressView.
            throw new RuntimeException(context.toString() + new String(codes, 0, index));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's pending work; the presenter exists only after onViewCreated has
        // run.
        presenter.clearDisposables();
    }

    @Override
    public void showFavorites(List<AnnouncementItem> announcementListBeanList) {
        // Each call builds a new adapter instead of updating the old one, then attaches an
        // ItemClickAdapter that wraps this fragment.
        adapter = new AnnouncementListAdapter(getContext(), announcementListBeanList);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickAdapter(this));
    }

    @Override
    public void showEmpty() {
        // INVISIBLE hides the list but keeps its layout space.
        emptyHint.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLoading() {
        // Undoes showEmpty: the hint is removed from layout (GONE) and the list shown again.
        emptyHint.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Same steps as the empty branch of onResume.
        swipeRefresh.setRefreshing(true);
        presenter.refresh();
    }

    /**
     * Static accessor so other classes in this package can reach the private listener.
     */
    static ProgressView getListener(AnnouncementFragment fragment) {
        return fragment.listener;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

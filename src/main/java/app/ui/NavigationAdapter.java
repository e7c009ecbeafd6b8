/*
 * RecyclerView adapter for navigation drawer rows. setItems replaces the list and the highlighted
 * item, then redraws every row. Each bound row shows the item's text and icon, plus a background
 * colour that marks whether it equals the selected item. The text comes from Resources obtained
 * from the row's context through a reflectively named method. Clicks go to
 * ReflectiveClickListener68, which can read the item listener through the static getter.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class NavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // =========================================================================
    // Constants
    // =========================================================================
    public static final int VIEW_TYPE_ITEM = 2;
    // =========================================================================
    // Fields
    // =========================================================================
    private DrawerItem selectedItem = new DrawerItem(R.drawable.android_accountbalance, -1
            , VIEW_TYPE_ITEM, DisplayMode.DEFAULT);
    /**
     * The adapter's own list: setItems clears and refills it, so later changes to the caller's
     * list do not show here.
     */
    private List<DrawerItem> items = new ArrayList<>();
    private ItemSelectionView onItemClickListener;
    private LinearLayoutManager layoutManager;

    // =========================================================================
    // Methods
    // =========================================================================
    public void setOnItemClickListener(ItemSelectionView listener) {
        onItemClickListener = listener;
    }

    public void setSelectedItem(DrawerItem item) {
        selectedItem = item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        Context context = parent.getContext();
        // Any other view type leaves viewHolder null, so every item is expected to carry
        // VIEW_TYPE_ITEM.
        if (viewType == VIEW_TYPE_ITEM) {

            View itemsView = LayoutInflater.from(context)
                    .inflate(R.layout.item_nav_list, parent, false);
            viewHolder = new NavItemViewHolder(itemsView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            if (holder instanceof NavItemViewHolder) {
                NavItemViewHolder viewHolder = (NavItemViewHolder) holder;
                TextView navContent = viewHolder.navContent;
                Context context = viewHolder.navBackground.getContext();
                int seedInt = SeedSource.getSeedInt();
                // The class and method names are decoded with seed-XOR keys. The method is called
                // on the row's context with no arguments, and its result is used as Resources.
                Class<?> cls = Class.forName(DecodeKeys.decode("",
                        (short) ((seedInt | 0xffffb63b) & (~seedInt | ~-18885))));
                Class[] clsArr = new Class[0];
                Object[] objArr = new Object[0];
                Method method = cls.getMethod(StringConstantProvider.decodeClassNameB("", (short) (RandomSource.nextInt() ^ 0x4be8)), clsArr);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(context, objArr);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                navContent.setText(((Resources) resources).getString(items.get(position).nameResId));
                // Matching uses equals, so an item equal to the selected one is highlighted even
                // when it is a different instance.
                if (selectedItem.equals(items.get(position)))
                    viewHolder.navBackground.setBackgroundColor(DrawableLoader.getColor(R.color.colorAccent));
                else
                    viewHolder.navBackground.setBackgroundColor(DrawableLoader.getColor(R.color.menu_Background));
                viewHolder.navIcon.setImageDrawable(DrawableLoader.getDrawable(items.get(position).icon));
                // A fresh listener is attached on each bind, carrying the position as it was at
                // bind time.
                viewHolder.navBackground.setOnClickListener(new ReflectiveClickListener68(this, position));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast requires a LinearLayoutManager or a subclass; any other manager throws
        // ClassCastException here.
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    /**
     * @return The size of dataset.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item, and onCreateViewHolder builds a holder only for
        // VIEW_TYPE_ITEM.
        return items.get(position).viewType;
    }

    public void setItems(List<DrawerItem> items, DrawerItem selectedItem) {
        this.items.clear();
        this.items.addAll(items);
        this.selectedItem = selectedItem;
        // Full data-change notification, so every visible row rebinds and the highlight follows
        // the new selection.
        notifyDataSetChanged();
    }

    /**
     * Lets code outside the class read the listener, which is null until setOnItemClickListener is
     * called.
     */
    static ItemSelectionView getOnItemClickListener(NavigationAdapter adapter) {
        return adapter.onItemClickListener;
    }

    /**
     * Same unchecked rethrow used by onBindViewHolder, so reflection failures surface unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

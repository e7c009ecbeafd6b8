/*
 * Shows announcement titles in a RecyclerView, one row per element of the list given to the
 * constructor. Each row comes from a single layout and is bound by position. A tap on a row's
 * container goes to a PositionClickListener2 built with this adapter and that position, which can
 * reach the listener stored by setItemClickListener through the static getItemClickListener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class AnnouncementListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ReflectiveInvoker2 itemClickListener;
    Context context;
    private LayoutInflater inflater;
    /**
     * The constructor keeps the caller's list itself, so the item count and the bound titles
     * follow later changes to that list.
     */
    List<AnnouncementItem> items;

    public AnnouncementListAdapter(Context context, List<AnnouncementItem> list) {
        this.context = context;
        this.items = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnnouncementViewHolder(this.inflater.inflate(R.layout.item_announcement_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is read before the holder type check, so an out-of-range position throws even
        // for a holder of another type.
        AnnouncementItem item = this.items.get(position);
        if (holder instanceof AnnouncementViewHolder) {
            AnnouncementViewHolder viewHolder = (AnnouncementViewHolder) holder;
            viewHolder.titleText.setText(item.getTitle());
            // A new listener is made on every bind and captures this bind's position.
            viewHolder.container.setOnClickListener(new PositionClickListener2(this, position));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setItemClickListener(ReflectiveInvoker2 onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Returns null until setItemClickListener has been called.
     */
    static ReflectiveInvoker2 getItemClickListener(AnnouncementListAdapter adapter) {
        return adapter.itemClickListener;
    }
}

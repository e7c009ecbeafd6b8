/*
 * Generic RecyclerView adapter over an ObservableArrayList. Subclasses give the layout for each
 * view type and fill each item's binding. The adapter inflates data-binding layouts, binds items
 * by position and forwards row clicks to an optional ViewBinder2 listener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingListAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter {

    protected Context context;

    protected ObservableArrayList<M> items;

    protected ViewBinder2<M> listener;

    public BindingListAdapter(Context context) {
        this.context = context;
        this.items = new ObservableArrayList<>();
    }

    public void setListener(ViewBinder2<M> listener) {
        this.listener = listener;
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract void bindItem(B binding, M item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the binding stays
        // retrievable from the root view.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(this.context),
                getLayoutId(viewType),
                viewGroup,
                false
        );

        MessageViewHolder holder = new MessageViewHolder(binding.getRoot());
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recovers the binding made in onCreateViewHolder from the row's root, so the holder need
        // not keep it.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        this.bindItem((B) binding, items.get(position));
        // The new listener captures the position given at this bind and replaces the previous one.
        binding.getRoot().setOnClickListener(new ReflectiveClickListener40(this, binding, position));
        // Applies bindItem's changes now rather than at the next frame, so the row is measured
        // with its data.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int indexOfItem(M item) {
        return items.indexOf(item);
    }

    private void dispatchClick(View v, int position, M item) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        // Clicks are dropped while no listener is set.
        if (listener != null) {
            this.listener.bindView(v, position, item);
        }
    }

    /**
     * Lets other classes in the package reach the private dispatchClick.
     */
    static void notifyClick(BindingListAdapter adapter, View view, int position, Object item)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        adapter.dispatchClick(view, position, item);
    }
}

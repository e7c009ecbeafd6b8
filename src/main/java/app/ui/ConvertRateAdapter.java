package app.ui;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

/** The top-up operators' list: one item_topup_list row per operator. */
public class ConvertRateAdapter extends BindingListAdapter<ContextViewModel, ViewDataBinding> {

    public ConvertRateAdapter(Context context) {
        super(context);
    }

    public void setItems(ArrayList<ContextViewModel> list) {
        this.items.clear();
        this.items.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).kind();
    }

    @Override
    protected void bindItem(ViewDataBinding binding, ContextViewModel item) {
        ((ItemTopupListBinding) binding).setViewModel((TopupItemViewModel) item);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    protected int getLayoutId(int kind) {
        return kind;
    }
}

package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

/** The language list of the settings page's language dialog; the chosen row shows the filled circle. */
public class SelectionListAdapter extends BaseListAdapter<String, LanguageItemHolder> {
    public SelectionListAdapter(Context context, List<String> data, int layoutRes) {
        super(context, data, layoutRes);
    }

    @Override
    public LanguageItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = getInflater().inflate(getLayoutResId(), viewGroup, false);
        return new LanguageItemHolder(view);
    }

    @Override
    public void onBindViewHolder(LanguageItemHolder holder, final int position) {
        holder.languageTitle.setText(getItems().get(position));

        if (!holder.isSelectedItem() && position != getSelectedPosition()) {
            holder.selectCircle.setImageResource(R.drawable.green_none);
        } else {
            holder.selectCircle.setImageResource(R.drawable.green_select);
        }

        holder.itemView.setOnClickListener(new ItemClickListener5(this, holder, position));
    }
}

package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kh.com.ucb.ebank.mobilebanking.R;

/** A row of a single-choice list: its text, the selected/unselected mark and the row to click. */
public class MerchantItemViewHolder extends SelectableViewHolder {
    public final TextView content;
    public final ImageView selectCircle;
    public final View frame;

    public MerchantItemViewHolder(View itemView) {
        super(itemView);
        content = itemView.findViewById(R.id.tv_content);
        selectCircle = itemView.findViewById(R.id.select_circle_img);
        frame = itemView;
    }
}

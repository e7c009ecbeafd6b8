package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

/** A row of {@link AnnouncementListAdapter}: the announcement's title in a clickable container. */
class AnnouncementViewHolder extends RecyclerView.ViewHolder {
    final View container;
    final TextView titleText;

    AnnouncementViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.layout_announcement_item);
        titleText = itemView.findViewById(R.id.tv_announcement_title);
    }
}

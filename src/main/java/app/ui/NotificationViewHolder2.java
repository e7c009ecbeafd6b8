/*
 * Row holder that looks up its title, content and date TextViews once, in the constructor, and
 * fills them from a NotificationItem in bindNotification.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

class NotificationViewHolder2 extends RecyclerView.ViewHolder {
    TextView titleText;
    TextView contentText;
    final PaymentScreen owner;
    TextView dateText;

    NotificationViewHolder2(final PaymentScreen owner, final View view) {
        super(view);
        this.owner = owner;

        // The row layout must contain tv_title, tv_content and tv_date. Looking them up once here
        // means binding an item needs no further view searches.
        titleText = (TextView) view.findViewById(R.id.tv_title);
        contentText = (TextView) view.findViewById(R.id.tv_content);
        dateText = (TextView) view.findViewById(R.id.tv_date);
    }

    public void bindNotification(NotificationItem notificationItem) {
        titleText.setText(notificationItem.getTitle());
        // The content view shows the item's subtitle, and the date view shows its time value.
        contentText.setText(notificationItem.getSubTitle());
        dateText.setText(notificationItem.getTime());
    }
}

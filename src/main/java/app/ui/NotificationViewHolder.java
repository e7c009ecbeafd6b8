/*
 * RecyclerView row holder for notifications: the constructor finds the icon, title, content, date
 * and root views once, and bind fills them from one NotificationItem, so recycled rows reuse the
 * same view references.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

class NotificationViewHolder extends RecyclerView.ViewHolder {
    final PaymentScreen owner;
    ImageView iconView;
    ConstraintLayout rootLayout;
    TextView titleView, contentView, dateView;

    NotificationViewHolder(final PaymentScreen outer, View itemView) {
        super(itemView);
        owner = outer;
        iconView = itemView.findViewById(R.id.iv_icon);
        titleView = itemView.findViewById(R.id.tv_title);
        contentView = itemView.findViewById(R.id.tv_content);
        dateView = itemView.findViewById(R.id.tv_date);
        rootLayout = itemView.findViewById(R.id.root);
    }

    public void bind(NotificationItem notificationItem) {
        titleView.setText(notificationItem.getTitle());
        contentView.setText(notificationItem.getSubTitle());
        int icon = notificationItem.getIcon();
        // The int icon is boxed so Glide loads it as a drawable resource id; Glide.with takes the
        // item view's context.
        Glide.with(this.itemView.getContext()).load(Integer.valueOf(icon)).into(this.iconView);
        this.dateView.setText(notificationItem.getTime());
    }
}

/*
 * Holds the views of one list row for a RecyclerView. The constructor looks up the title text,
 * content text, divider and icon by id in the inflated row.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

class MessageViewHolder2 extends RecyclerView.ViewHolder {
   TextView titleView;
   TextView contentView;
   View dividerView;
   ImageView iconView;

   /**
    * Keeps the adapter that created this holder.
    */
   final FixedDepositDetailAdapter owner;

   MessageViewHolder2(final FixedDepositDetailAdapter owner, View itemView) {
      super(itemView);
      this.owner = owner;
      this.titleView = (TextView) itemView.findViewById(R.id.text_message_title);
      this.contentView = (TextView) itemView.findViewById(R.id.text_fixed_content);
      this.dividerView = itemView.findViewById(R.id.view_fixed);
      this.iconView = (ImageView) itemView.findViewById(R.id.image_detail_icon);
   }
}

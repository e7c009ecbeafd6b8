/*
 * Holds the divider and text views of one filter list row, looked up once when the holder is
 * created.
 */
package app.ui

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kh.com.ucb.ebank.mobilebanking.R

class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var divider: View? = itemView.findViewById(R.id.view_divider)

    var textView: TextView? = itemView.findViewById(R.id.tv_item_filter)
}

/*
 * Holds the header TextView, looked up once by id, for binding a date header.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kh.com.ucb.ebank.mobilebanking.R

class DateHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val dateHeader: TextView = itemView.findViewById<View>(R.id.tv_datetime_header) as TextView
}

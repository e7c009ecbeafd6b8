/*
 * Holds the title and "see all" TextViews, looked up once; a missing id fails at construction
 * because the fields are non-null.
 */
package app.ui

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kh.com.ucb.ebank.mobilebanking.R

class RateTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val titleView: TextView = itemView.findViewById(R.id.tv_item_title)

    val seeAllView: TextView = itemView.findViewById(R.id.tv_see_all)
}

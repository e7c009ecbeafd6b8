package app.ui

import androidx.recyclerview.widget.RecyclerView

fun <T : RecyclerView.Adapter<out RecyclerView.ViewHolder>> T.wrap(): WrappedAdapter<T> =
    wrapAdapter(this@wrap)

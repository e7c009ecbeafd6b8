package app.ui

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

/** Shows [view] for `true` and gives it [visibilityWhenFalse] for `false`. */
internal class ViewVisibilityConsumer(
    private val view: View,
    private val visibilityWhenFalse: Int
) : Consumer<Boolean> {
    override fun accept(value: Boolean) {
        view.visibility = if (value) View.VISIBLE else visibilityWhenFalse
    }
}

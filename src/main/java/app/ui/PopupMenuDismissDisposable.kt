package app.ui

import androidx.appcompat.widget.PopupMenu
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/** Emits [Unit] when the popup menu is dismissed. */
internal class PopupMenuDismissDisposable(
    private val view: PopupMenu,
    private val observer: Observer<in Unit>
) : MainThreadDisposable(), PopupMenu.OnDismissListener {
    override fun onDismiss(menu: PopupMenu) {
        if (!isDisposed) observer.onNext(Unit)
    }

    override fun onDispose() {
        view.setOnDismissListener(null)
    }
}

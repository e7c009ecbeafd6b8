package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

/** Emits the child views attached to ([ViewPair2]) and detached from ([RecyclerChildItem]) [recyclerView]. */
internal class ChildAttachListener(
    private val recyclerView: RecyclerView,
    private val observer: Observer<in RecyclerItem>
) : MainThreadDisposable(), RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        if (!isDisposed) observer.onNext(ViewPair2(recyclerView, view))
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        if (!isDisposed) observer.onNext(RecyclerChildItem(recyclerView, view))
    }

    override fun onDispose() {
        recyclerView.removeOnChildAttachStateChangeListener(this)
    }
}

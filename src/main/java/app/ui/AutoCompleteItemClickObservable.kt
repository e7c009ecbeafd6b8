package app.ui

import android.widget.AutoCompleteTextView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class AutoCompleteItemClickObservable(private val view: AutoCompleteTextView) : Observable<ItemClickEvent>() {

    override fun subscribeActual(observer: Observer<in ItemClickEvent>) {

        if (!canSubscribe(observer)) return

        val listener = ItemClickListener(view, observer)
        observer.onSubscribe(listener)
        view.onItemClickListener = listener
    }
}

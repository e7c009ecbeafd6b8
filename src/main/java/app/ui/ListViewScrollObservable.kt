/*
 * Wraps an AbsListView's scroll events as an RxJava Observable, and returns at once if
 * checkMainThread rejects the call.
 */
package app.ui

import android.widget.AbsListView

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class ListViewScrollObservable(private val listView: AbsListView) :
    Observable<ScrollEvent>() {
        override fun subscribeActual(observer: Observer<in ScrollEvent>) {
            if (!checkMainThread(observer)) {
                return
            }
            val wm = ListViewScrollDisposable(listView, observer)
            observer.onSubscribe(wm)
            // AbsListView holds one scroll listener, so a newer subscription replaces an older
            // one's listener.
            listView.setOnScrollListener(wm)
        }
    }

/*
 * Extension that exposes a view's drag events as an RxJava Observable, passing the handled
 * predicate through.
 */
@file:JvmName("ViewEvents")
@file:JvmMultifileClass

package app.ui

import android.view.DragEvent
import android.view.View
import io.reactivex.rxjava3.core.Observable

@JvmOverloads
fun View.dragEvents(handled: (DragEvent) -> Boolean = AlwaysTrue): Observable<DragEvent> {
    return DragEventObservable(this, handled)
}

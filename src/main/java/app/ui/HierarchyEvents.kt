/*
 * Exposes a view group's child changes as an Observable by wrapping the group in
 * ViewChildObservable.
 */
package app.ui

import android.view.ViewGroup
import io.reactivex.rxjava3.core.Observable

fun ViewGroup.hierarchyChanges(): Observable<ViewEvent> = ViewChildObservable(this)

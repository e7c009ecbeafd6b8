/*
 * Extension members that expose an AdapterView as RxJava observables by handing the view, and
 * sometimes a predicate, to a dedicated observable class; they keep no state themselves.
 */
package app.ui

import android.widget.Adapter
import android.widget.AdapterView
import io.reactivex.rxjava3.core.Observable

/**
 * The getter builds a new observable object on every access, so separate reads do not share one
 * subscription.
 */
val <T : Adapter> AdapterView<T>.itemStateValue: AbstractValueObservable<AdapterSelectionBase>
    get() = AdapterSelectionObservable(this)

/**
 * AlwaysTrue as the predicate means no item event is filtered out.
 */
fun <T : Adapter> AdapterView<T>.itemEvents(): Observable<ItemClickEvent> =
    AdapterItemLongClickObservable(this, AlwaysTrue)

fun <T : Adapter> AdapterView<T>.itemEventsWhen(
    predicate: (ItemClickEvent) -> Boolean
): Observable<ItemClickEvent> =
    AdapterItemLongClickObservable(this, predicate)

val <T : Adapter> AdapterView<T>.adapterEvents: Observable<ItemClickEvent2>
    get() = AdapterItemClickObservable(this)

/**
 * Same construction as positionClicksWhen, but with the predicate fixed to AlwaysTrue.
 */
fun <T : Adapter> AdapterView<T>.positionClicks(): Observable<Int> =
    LongClickObservable(this, AlwaysTrue)

fun <T : Adapter> AdapterView<T>.positionClicksWhen(
    predicate: () -> Boolean
): Observable<Int> =
    LongClickObservable(this, predicate)

val <T : Adapter> AdapterView<T>.selectionState: AbstractValueObservable<Int>
    get() = SpinnerSelectionObservable(this)

val <T : Adapter> AdapterView<T>.selectionPositions: Observable<Int>
    get() = ItemClickObservable(this)

package app.ui

import android.widget.Adapter
import android.widget.AdapterView
import io.reactivex.rxjava3.core.Observable

val <T : Adapter> AdapterView<T>.itemStateValue: AbstractValueObservable<AdapterSelectionBase>
    get() = selectionEvents()

fun <T : Adapter> AdapterView<T>.itemEvents(): Observable<ItemClickEvent> =
    selectionEventsWhen()

fun <T : Adapter> AdapterView<T>.itemEventsWhen(
    predicate: (ItemClickEvent) -> Boolean
): Observable<ItemClickEvent> =
    selectionEventsWhen(predicate)

val <T : Adapter> AdapterView<T>.adapterEvents: Observable<ItemClickEvent2>
    get() = itemClickEvents()

fun <T : Adapter> AdapterView<T>.positionClicks(): Observable<Int> =
    filteredItemSelections()

fun <T : Adapter> AdapterView<T>.positionClicksWhen(
    predicate: () -> Boolean
): Observable<Int> =
    filteredItemSelections(predicate)

val <T : Adapter> AdapterView<T>.selectionState: AbstractValueObservable<Int>
    get() = itemSelections()

val <T : Adapter> AdapterView<T>.selectionPositions: Observable<Int>
    get() = itemPositions()

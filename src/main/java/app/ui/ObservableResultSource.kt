/*
 * Joins ContinuationCallback and ItemEventListener into one type with no members of its own.
 */
package app.ui

interface ObservableResultSource<R> : ContinuationCallback<R>, ItemEventListener {
}

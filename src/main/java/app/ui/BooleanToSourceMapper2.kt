/*
 * Ignores the boolean it receives and hands back the one observable captured at construction.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Maps every flag to the same [source].
 */
internal class BooleanToSourceMapper2<T, R>(
    private val source: Observable<String>
) : Function<Boolean, ObservableSource<out String>> {
    /**
     * Every call returns the same instance, so no new source is built per flag.
     */
    override fun apply(flag: Boolean): ObservableSource<out String> = source
}

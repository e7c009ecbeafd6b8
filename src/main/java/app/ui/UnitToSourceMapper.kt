/*
 * Maps each Unit emission to the settings source that QuickLoginRepository3.fetchSettingsOf
 * returns for the held repository.
 */
package app.ui

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class UnitToSourceMapper(
    private val repository: QuickLoginRepository3
) : Function<Unit, ObservableSource<out String>> {
    override fun apply(it: Unit): ObservableSource<out String> = QuickLoginRepository3.fetchSettingsOf(this.repository)
}

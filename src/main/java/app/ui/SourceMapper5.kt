/*
 * Maps each upstream item to a fresh OTP request for the fixed key and value.
 */
package app.ui

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class SourceMapper5(
    private val owner: OtpRemoteSource,
    private val key: String,
    private val value: String
) : Function<Any, ObservableSource<out String>> {

    /**
     * The item must be a Number, or the cast throws.
     */
    override fun apply(t: Any): ObservableSource<out String> = createSource((t as Number).toInt())
    fun createSource(it: Int): ObservableSource<out String> {
        return owner.requestOtpFor(key, value)
    }
}

/*
 * Maps every Boolean emission, whatever its value, to the token observable fetched from the
 * repository's transfer confirm model.
 */
package app.ui

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class SourceMapper4<T, R>(private val repository: TransferRepository2) : Function<Boolean, ObservableSource<out String>> {
    @Throws(Exception::class)
    override fun apply(t: Boolean): ObservableSource<out String> =
        TransferRepository2.getTransferConfirmModel(repository)!!.fetchToken()
}

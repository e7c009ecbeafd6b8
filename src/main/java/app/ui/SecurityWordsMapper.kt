package app.ui

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** Sends the encrypted request of a forgotten security words reset and hands on the raw answer. */
internal object SecurityWordsMapper : Function<String, ObservableSource<out String>> {
    override fun apply(t: String): ObservableSource<out String> =
        ApiHelper.getInstance().bankingApi.resetForForgotPassword(t)
}

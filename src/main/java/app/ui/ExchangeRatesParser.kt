/*
 * Turns a base-currency string into an ExchangeRatesResponse. The fetcher supplies a JSON tree,
 * and a Gson instance built with a reflectively created type adapter factory converts it.
 */
package app.ui

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.TypeAdapterFactory
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.exchangeRates.data.ExchangeRatesResponse

/**
 * Parses the fetched JSON into an ExchangeRatesResponse using a reflectively created type adapter factory.
 */
internal class ExchangeRatesParser(
    private val source: ExchangeRatesFetcher,
) : Function<String, ExchangeRatesResponse> {
    /**
     * A new Gson builder and a new factory instance are created on every call; nothing is cached
     * between calls.
     */
    override fun apply(baseCurrency: String): ExchangeRatesResponse {
        val response: JsonObject = source.invokeJsonObjectMethod(baseCurrency)
        val builder = GsonBuilder()
        // The factory class name comes from a decipher helper keyed by a seed XORed with a
        // constant, and is loaded by name.
        val factoryClass = Class.forName(
            TextDecipher.decipher("", (SaltSeedSource.current() xor 30578).toShort())
        )
        val factoryConstructor = factoryClass.getConstructor()
        val typeAdapterFactory: Any?
        try {
            factoryConstructor.isAccessible = true
            typeAdapterFactory = factoryConstructor.newInstance()
        } catch (e: InvocationTargetException) {
            // The constructor's own exception is unwrapped and rethrown, so callers see the real
            // failure instead of the reflection wrapper.
            throw e.cause!!
        }
        // The factory is cast to TypeAdapterFactory, which fails with ClassCastException if the
        // loaded class does not implement it.
        return builder
            .registerTypeAdapterFactory(typeAdapterFactory as TypeAdapterFactory)
            .create()
            .fromJson(response, ExchangeRatesResponse::class.java)
    }
}

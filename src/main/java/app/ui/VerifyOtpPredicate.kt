/*
 * Filters encrypted API responses in an RxJava chain. Each response body becomes JSON and is
 * parsed into a VerifyOTPResponse using a null-string adapter factory. Statuses 2701 to 2703 are
 * reported to the listener and dropped from the stream, and every other response passes on.
 */
package app.ui

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

import io.reactivex.rxjava3.functions.Predicate

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory
import kh.com.ucb.ebank.mobilebanking.otp.data.VerifyOTPResponse

internal class VerifyOtpPredicate(
    private val jsonParser: OtpRemoteSource,
    private val listener: OtpVerifyListener
) : Predicate<EncryptedApiResponse> {

    override fun test(t: EncryptedApiResponse): Boolean {
        val json: JsonObject = jsonParser.invokeJsonObjectMethod(t.body())
        val builder = GsonBuilder()
        // The adapter factory is created reflectively from an encoded class name
        val factoryClass = Class.forName(decodeWithOffset("", (SecureRandomSource.nextInt2() xor 0x681A).toShort()))
        val constructor: Constructor<*> = factoryClass.getConstructor()
        val factory = try {
            constructor.isAccessible = true
            constructor.newInstance()
        } catch (e: InvocationTargetException) {
            // Rethrows the constructor's own exception so callers see the real error. A null cause
            // would throw NullPointerException instead.
            throw e.cause!!
        }
        // Throws ClassCastException if the loaded class is not this factory type.
        val verifyOTPResponse = builder.registerTypeAdapterFactory(factory as NullStringToEmptyAdapterFactory)
            .create().fromJson(json, VerifyOTPResponse::class.java)

        // Parsing happens before this check, so a malformed body throws even for statuses that
        // would pass.
        if (t.status.code == 2701 || t.status.code == 2702 || t.status.code == 2703) {
            listener.onOtpVerified(verifyOTPResponse, t.status.code)
            // Returning false removes the item from the stream after the listener has been told.
            return false
        }
        return true
    }
}

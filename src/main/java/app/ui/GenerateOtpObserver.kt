/*
 * Handles the stream of encrypted OTP-generation responses. It registers each subscription with
 * the presenter's composite disposable, so disposing the presenter's set also cancels this
 * observer, and it hands errors straight to the requester. For each response, status code 2703 is
 * reported to handleOtp with a null response and the payload is not read. Any other status has its
 * payload turned into a JsonObject by the presenter. That object is parsed into
 * GenerateOTPResponse by a Gson instance with a reflectively loaded TypeAdapterFactory, and the
 * result goes to handleOtp with the status code.
 */
package app.ui

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.TypeAdapterFactory

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.lang.reflect.InvocationTargetException

import kh.com.ucb.ebank.mobilebanking.otp.data.GenerateOTPResponse

class GenerateOtpObserver(
    private val presenter: OtpRemoteSource,
    private val mViewNot: OtpRequester
) : Observer<EncryptedApiResponse> {
    override fun onSubscribe(d: Disposable) {
        presenter.compositeDisposable.add(d)
    }

    override fun onError(e: Throwable) {
        mViewNot.onError(e)
    }

    override fun onComplete() {
    }

    override fun onNext(t: EncryptedApiResponse) {
        // The return keeps parsing from running for this code.
        if (t.status.code == 2703) {
            mViewNot.handleOtp(null, 2703)
            return
        }
        val jsonObject: JsonObject = presenter.invokeJsonObjectMethod(t.payload)
        val builder = GsonBuilder()
        val constructor = Class.forName(adapterFactoryClassName()).getConstructor()
        // Reflective construction wraps any exception thrown by the constructor in
        // InvocationTargetException; rethrowing its cause surfaces the real exception to the
        // caller.
        val factory = try {
            constructor.isAccessible = true
            constructor.newInstance()
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A new Gson is built for every response, with the loaded factory registered before
        // create().
        val gosn = builder.registerTypeAdapterFactory(factory as TypeAdapterFactory).create()
        val response: GenerateOTPResponse = gosn.fromJson(jsonObject, GenerateOTPResponse::class.java)
        mViewNot.handleOtp(response, t.status.code)
    }

    // Name of the TypeAdapterFactory registered on the Gson builder
    private fun adapterFactoryClassName(): String {
        // Both keys come from OffsetSeed.value() XORed with fixed constants and truncated to
        // Short, so they change whenever the seed does.
        val first = (OffsetSeed.value() xor -32591).toShort()
        val second = (OffsetSeed.value() xor -13058).toShort()
        val out = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.forCode(code)
            val value = codec.valueOf(code)
            // The mask cycles through KeyTable.KEYS by index and XORs it with first*2 +
            // index*second. For example, index 2 uses KEYS[2 % size] xor (2*first + 2*second), and
            // that sum is added to the code's value before the codec turns it back into a
            // character.
            val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (first + first + index * second)
            out[index] = codec.fromValue(mask + value)
            index++
        }
        return String(out, 0, index)
    }
}

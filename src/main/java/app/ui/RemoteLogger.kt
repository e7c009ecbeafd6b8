package app.ui

import io.reactivex.rxjava3.core.Completable
import org.json.JSONObject

// The remote event log that KhqrAccountObserver reports failures to; its instance is looked up at runtime.
interface RemoteLogger {
    fun log(event: String, details: JSONObject, message: String, extras: JSONObject): Completable
}

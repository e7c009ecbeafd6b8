package app.ui

import android.util.Base64

/**
 * Guards the quick log-in's stored data: [buildPayload] encodes the login data for the database;
 * [handleSecret] gives back the secret to keep and hands a renewed secret to its callback (this build
 * keeps the secret it is given, so there is none to hand on).
 */
class ReflectiveGateway private constructor() {

    fun buildPayload(data: String): String =
        Base64.encodeToString(data.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    fun handleSecret(secret: String, callback: PathCallback): String = secret

    companion object {
        private val instance = ReflectiveGateway()

        @JvmStatic
        fun getInstance(): ReflectiveGateway = instance
    }
}

/*
 * Builds an intent for HomeLoanRepaymentActivity that carries one integer extra, then hands it to
 * the context through a method looked up by reflection. A null context returns before any lookup
 * is done. If the invoked method throws, its exception is unwrapped and rethrown, so callers never
 * see the reflection wrapper.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Direct construction is private; the public secondary constructor ignores its marker and
 * delegates to it.
 */
class ActivityLauncher2 private constructor() {
    // lets the owning class create its instance
    constructor(marker: DefaultConstructorMarker?) : this()

    fun launchActivity(context: Context?, i: Int) {
        if (context == null) {
            return
        }
        val intent = Intent(context, HomeLoanRepaymentActivity::class.java)
        val extras: Bundle = bundleOf("" to i)
        intent.putExtras(extras)
        val forName: Class<*> = Class.forName("")
        val parameterTypes = arrayOf<Class<*>>(Class.forName(""))
        // getMethod finds only public methods, inherited ones included.
        val method = forName.getMethod("", *parameterTypes)
        // Invokes the resolved method on the context with the prepared intent.
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}

/*
 * Maps each incoming value, cast to String, to an ObservableSource by reaching a service through
 * reflection: a static getter yields a ServiceComponent, a method on it yields a ServiceApi, and a
 * one-argument request method on that API is called with the input.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException

internal object ReflectiveInvoker : Function<Any, Any> {
    override fun apply(t: Any): Any {
        // A non-String input throws ClassCastException here.
        return createSource(t as String)
    }

    // Classes and methods are looked up by name at runtime
    @Throws(Throwable::class)
    fun createSource(input: String): ObservableSource<out String> {
        val componentClass = Class.forName("")
        val componentGetter = componentClass.getDeclaredMethod("")
        val component = try {
            // Allows calling the method even if it isn't public; invoking with a null receiver
            // requires it to be static.
            componentGetter.isAccessible = true
            componentGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception instead of the reflection wrapper.
            throw e.cause!!
        } as ServiceComponent?

        val providerClass = Class.forName("")
        val apiGetter = providerClass.getMethod("")
        val api = try {
            apiGetter.isAccessible = true
            apiGetter.invoke(component)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as ServiceApi?

        val apiClass = Class.forName("")
        // The request method is matched by its single parameter type.
        val parameterTypes = arrayOf<Class<*>>(Class.forName(""))
        val requestMethod = apiClass.getMethod("", *parameterTypes)
        val result = try {
            requestMethod.isAccessible = true
            requestMethod.invoke(api, input)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast is unchecked because of erasure, so a wrong element type surfaces only later.
        @Suppress("UNCHECKED_CAST")
        return result as Observable<String>
    }
}

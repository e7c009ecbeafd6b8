/*
 * Copies exceptions, either through CopyableThrowable.createCopy or through a mapper chosen at
 * load time. It also builds reflective factories that pick a constructor to rebuild an exception.
 * A result identical to the input counts as no copy.
 */
@file:JvmName("ExceptionCloner")

package app.ui

import java.lang.reflect.Modifier

/**
 * Instance-field count of Throwable itself, or -1 if reflection throws. findFactory compares each
 * subclass against it.
 */
private val baseFieldCount = fieldCountOrDefault(Throwable::class.java, -1)

/**
 * Sums non-static fields declared on the class and on every superclass, starting from acc. For
 * example, two own fields on a subclass of a chain totalling 5 give 7.
 */
private fun countInstanceFields(javaClass: Class<*>, acc: Int = 0): Int {
    var cls: Class<*>? = javaClass
    var total = acc
    while (cls != null) {
        for (field in cls.declaredFields) {
            if ((field.modifiers and Modifier.STATIC) == 0) {
                // Non-static field
                total++
            }
        }
        cls = cls.superclass
    }
    return total
}

/**
 * Returns the input itself when the constructor call throws, so a failed construction looks like
 * "no copy".
 */
private fun wrapFactory(factory: (Throwable) -> Throwable) = { throwable: Throwable ->
    try {
        factory(throwable)
    } catch (e: Throwable) {
        throwable
    }
}

fun <E : Throwable> factoryFor(rawType: Class<E>): (Throwable) -> Throwable =
    findFactory(rawType)

private fun <E : Throwable> findFactory(rawType: Class<E>): (Throwable) -> Throwable {
    // Identity factory, used whenever no suitable copying route exists.
    val stopHere = { throwable: Throwable -> throwable }
    // Subclasses that add instance fields are not copied
    if (baseFieldCount != fieldCountOrDefault(rawType, 0)) {
        // For example, if counting the subclass's fields throws, its default of 0 differs from the
        // base count, so the identity factory is used.
        return stopHere
    }
    // Prefers (message, cause), then message, then cause, then no-arg constructors
    return rawType.constructors.map { constructor ->
        when (constructor.parameterTypes.size) {
            // For example, a class with only (String) and (Throwable) constructors scores 2 and 1,
            // so the message constructor wins. If every constructor scores -1, the winner carries
            // a null factory and stopHere is returned.
            0 -> wrapFactory(ExceptionFactory(constructor)) to 0
            1 -> {
                val type = constructor.parameterTypes[0]
                when (type) {
                    java.lang.String::class.java -> wrapFactory(StringMessageFactory(constructor)) to 2
                    java.lang.Throwable::class.java -> wrapFactory(ExceptionConstructorWrapper(constructor)) to 1
                    else -> null to -1
                }
            }
            2 -> {
                val (arg1, arg2) = constructor.parameterTypes
                if (arg1 != java.lang.String::class.java || arg2 != java.lang.Throwable::class.java) {
                    null to -1
                } else {
                    wrapFactory(ThrowableCopier(constructor)) to 3
                }
            }
            else -> null to -1
        }
    }.maxByOrNull { it.second }?.first ?: stopHere
}

/**
 * defaultValue is returned only when counting fields throws.
 */
private fun fieldCountOrDefault(rawType: Class<*>, defaultValue: Int): Int {
    rawType.kotlin
    return runCatching { countInstanceFields(rawType) }.getOrDefault(defaultValue)
}

/**
 * Returns null instead of a copy when creation fails or yields the same instance.
 */
@Suppress("UNCHECKED_CAST")
fun <E : Throwable> copyException(exception: E): E? {
    if (exception is kotlinx.coroutines.CopyableThrowable<*>) {
        // A createCopy that throws yields null.
        return runCatching { exception.createCopy() }.getOrNull() as E?
    }
    // A mapper result that is the same instance as the input is turned into null.
    return factory.mapThrowable(exception::class.java).invoke(exception)?.takeIf { it !== exception } as E?
}

/**
 * Chooses the mapper by isAvailable. Any throw while choosing falls back to ExceptionHandlerCache.
 */
private val factory: ExceptionMapper = try {
    val factoryFromTrie: ExceptionMapper
    if (isAvailable) {
        factoryFromTrie = ExceptionHandlerCache
    } else {
        factoryFromTrie = ExceptionHandlerRegistry
    }

    factoryFromTrie
} catch (e: Throwable) {
    ExceptionHandlerCache
}

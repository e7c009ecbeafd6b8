/*
 * Chooses one dispatcher when the object initializes. Providers come from a default discovery list
 * or from ServiceLoader, and the highest-priority one goes to SafeExecutor. An empty list, a null
 * executor or any thrown error yields an error-wrapping dispatcher instead.
 */
package app.ui

import java.util.ServiceLoader

object ServiceProviderLoader {

    /**
     * Read once, from a flag whose key is decoded at runtime.
     */
    private val useCachedProviders =
        checkFlag(
            PairKeyDecoder.decode(
                "",
                (AlphaSeed.value() xor 0x5e99).toShort(),
                (AlphaSeed.value() xor 10348).toShort()
            ),
            true
        )

    /**
     * Resolved eagerly, so the whole lookup runs on the object's first access.
     */
    @JvmField
    val provider: AbstractDispatcher = resolveProvider()

    private fun resolveProvider(): AbstractDispatcher =
        runCatching {
            val providers = if (useCachedProviders)
                ServiceDiscovery.loadDefaultProviders()
            else
                ServiceLoader.load(
                    PriorityProvider::class.java,
                    PriorityProvider::class.java.classLoader
                ).iterator().asSequence().toList()
            // maxByOrNull gives null for an empty list, and on ties it keeps the first provider in
            // iteration order.
            val maxProvider = providers.maxByOrNull(PriorityProvider::priority)
            if (maxProvider == null) {
                return@runCatching SafeExecutor.wrapError()
            } else {
                val executor = SafeExecutor.execute(maxProvider, providers)
                if (executor == null) {
                    return@runCatching SafeExecutor.wrapError()
                } else {
                    return@runCatching executor
                }
            }
        }.fold(
            onSuccess = {
                return@fold it
            },
            onFailure = {
                // Any failure while loading falls back to a dispatcher carrying the cause
                val res = SafeExecutor.wrapError(it)
                return@fold res
            }
        )
}

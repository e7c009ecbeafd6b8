package app.ui

import kotlin.jvm.JvmStatic

/**
 * Gives static access to three dispatcher singletons and to a records provider.
 */
object ServiceHolder {

    @JvmStatic
    val defaultDispatcher: Dispatcher = DefaultDispatcher

    @JvmStatic
    val scopedDispatcher: Dispatcher = ScopedDispatcher

    @JvmStatic
    val ioDispatcher: Dispatcher = IoDispatcher

    @JvmStatic
    val records: AbstractDispatcher
        get() = ServiceProviderLoader.provider

    /**
     * Shuts down the background event loop first and then the default dispatcher's pool.
     */
    fun shutdown() {
        BackgroundEventLoop.shutdown()
        DefaultDispatcher.shutdownPool()
    }

}

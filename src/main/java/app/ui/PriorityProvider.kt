package app.ui

/**
 * A source of the main dispatcher, found through the service files ([ServiceDiscovery]);
 * [ServiceProviderLoader] takes the one of highest [priority] and lets it create the dispatcher.
 */
interface PriorityProvider {
    fun priority(): Int

    fun createDispatcher(list: List<PriorityProvider>): AbstractDispatcher

    /** A hint that goes with the error when the dispatcher can't be created. */
    fun describe(): String?
}

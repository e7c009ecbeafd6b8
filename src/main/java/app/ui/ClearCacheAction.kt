package app.ui

/** Clears the cache of the shared [AgentSettings] instance. */
internal object ClearCacheAction : () -> Unit {
    override fun invoke() { AgentSettings.getInstance().clearCache() }
}

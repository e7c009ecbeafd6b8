package app.ui

/** The platform's own settings that TextHelpersKt reads: processor count and system properties. */
internal object PlatformProperties {
    fun readCount(): Int = Runtime.getRuntime().availableProcessors()

    fun readRaw(name: String): String? =
        try {
            System.getProperty(name)
        } catch (e: SecurityException) {
            null
        }
}

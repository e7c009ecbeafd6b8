package app.ui

/**
 * [SystemInfo] to get device and system information
 */
internal object SystemInfo {
    /**
     * Count of available processors, read once.
     */
    @JvmStatic
    val availableProcessors = Runtime.getRuntime().availableProcessors()

    /**
     * Wraps [System.getProperty], returning null when reading the property
     * throws a [SecurityException]
     */
    @JvmStatic
    fun getSystemProperty(property: String?): String? {
        var result: String? = null
        try {
            result = System.getProperty(property)
        } catch (ignored: SecurityException) {
        }

        return result
    }


}

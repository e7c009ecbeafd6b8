package app.ui

/**
 * System properties read as text, flags and bounded numbers, with a default where the property is
 * not set. The *WithDefaults forms take a mask of the arguments left out: bit 4 the minimum (then 1),
 * bit 8 the maximum (then the type's largest value).
 */
internal object PropertyReaders {
    fun readString(name: String, defaultValue: String): String =
        PlatformProperties.readRaw(name) ?: defaultValue

    fun readBoolean(name: String, defaultValue: Boolean): Boolean =
        PlatformProperties.readRaw(name)?.toBoolean() ?: defaultValue

    fun readInt(name: String, defaultValue: Int, minValue: Int, maxValue: Int): Int =
        readLong(name, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()

    fun readLong(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
        val value = PlatformProperties.readRaw(name) ?: return defaultValue
        val parsed = value.toLongOrNull()
            ?: throw IllegalStateException("System property '$name' has unrecognized value '$value'")
        if (parsed !in minValue..maxValue) {
            throw IllegalStateException("System property '$name' should be in range $minValue..$maxValue, but is '$parsed'")
        }
        return parsed
    }

    fun readIntWithDefaults(name: String, defaultValue: Int, minValue: Int, maxValue: Int, mask: Int, marker: Any?): Int =
        readInt(
            name, defaultValue,
            if (mask and 4 != 0) 1 else minValue,
            if (mask and 8 != 0) Int.MAX_VALUE else maxValue,
        )

    fun readLongWithDefaults(name: String, defaultValue: Long, minValue: Long, maxValue: Long, mask: Int, marker: Any?): Long =
        readLong(
            name, defaultValue,
            if (mask and 4 != 0) 1L else minValue,
            if (mask and 8 != 0) Long.MAX_VALUE else maxValue,
        )
}

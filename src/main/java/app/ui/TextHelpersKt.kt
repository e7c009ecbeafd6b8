/*
 * Top-level wrappers that read named properties through PropertyReaders or PlatformProperties and
 * pass their arguments through unchanged.
 */
package app.ui

/**
 * The default and the minimum and maximum bounds go to the reader together with the name.
 */
fun longProperty(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long =
    PropertyReaders.readLong(name, defaultValue, minValue, maxValue)

fun platformCount(): Int = PlatformProperties.readCount()

/**
 * The result can still be null although a default is given, since the reader's return type allows
 * it.
 */
fun stringProperty(name: String, defaultValue: String): String? =
    PropertyReaders.readString(name, defaultValue)

fun rawProperty(name: String): String? = PlatformProperties.readRaw(name)

fun booleanProperty(name: String, defaultValue: Boolean): Boolean =
    PropertyReaders.readBoolean(name, defaultValue)

/**
 * The mask and marker are forwarded along with the default and bounds.
 */
fun intPropertyWithDefaults(
    name: String,
    defaultValue: Int,
    minValue: Int,
    maxValue: Int,
    mask: Int,
    marker: Any?
): Int = PropertyReaders.readIntWithDefaults(name, defaultValue, minValue, maxValue, mask, marker)

fun longPropertyWithDefaults(
    name: String,
    defaultValue: Long,
    minValue: Long,
    maxValue: Long,
    mask: Int,
    marker: Any?
): Long = PropertyReaders.readLongWithDefaults(name, defaultValue, minValue, maxValue, mask, marker)

fun intProperty(name: String, defaultValue: Int, minValue: Int, maxValue: Int): Int =
    PropertyReaders.readInt(name, defaultValue, minValue, maxValue)

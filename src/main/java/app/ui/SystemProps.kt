package app.ui

// The system-property lookups and the string helpers that AppConstants5 calls.

// Hidden-name helpers in the style of the other decoders: they decode nothing and hand back
// the string that they are given (the callers pass "").
fun decodeStringA(encoded: String, key: Short, step: Short): String = encoded

fun decodeStringB(encoded: String, key: Short, step: Short): String = encoded

fun decodeString(encoded: String, key: Short, step: Short): String = encoded

fun decodeText(encoded: String, key: Short, step: Short): String = encoded

fun decodeWithOffset(encoded: String, offset: Short): String = encoded

fun String.decodeWithOffset(key: Short, step: Short): String = this

fun String.decodeString(key: Short): String = this

val String.decode: String get() = this

/** A seed as the other seed sources give it. */
fun nextNonNegativeInt(): Int = 0

private fun String.propertyValue(): String? =
    try {
        System.getProperty(this)
    } catch (e: SecurityException) {
        null
    }

/** The value of the system property named by this string, or [defaultValue] when it is not set. */
fun String.resolveString(defaultValue: String): String = propertyValue() ?: defaultValue

fun String.resolveLong(defaultValue: Long, minValue: Long = 1, maxValue: Long = Long.MAX_VALUE): Long {
    val value = propertyValue() ?: return defaultValue
    val parsed = value.toLongOrNull() ?: error("System property '$this' has unrecognized value '$value'")
    if (parsed !in minValue..maxValue) error("System property '$this' should be in range $minValue..$maxValue, but is '$parsed'")
    return parsed
}

fun String.resolveInt(defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int =
    resolveLong(defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()

/** The value of the system property [name], or null when it is not set ([RuntimeChecks]). */
fun normalizeText(name: String): String? = name.propertyValue()

/** The system property [name] read as a flag, or [defaultValue] when it is not set. */
fun checkFlag(name: String, defaultValue: Boolean): Boolean = name.propertyValue()?.toBoolean() ?: defaultValue

package app.ui

/**
 * Reads optional values by key, falling back to a default when the key is
 * absent. A numeric value that is not a number or lies outside its min/max
 * range is rejected with an [IllegalStateException].
 */
internal object ConfigReader {
    // Reads a long; returns the default if absent, throws if it is not a number or outside [min, max].
    fun parseLong(key: String, default: Long, min: Long = 1, max: Long = Long.MAX_VALUE): Long {
        val raw = PlatformProperties.readRaw(key) ?: return default
        val value = raw.toLongOrNull()
        val headMask = (MaskSource.value() xor 15531).toShort()
        val headEncoded = ""
        val headCodes = IntArray(headEncoded.length)
        val headReader = CodePointReader(headEncoded)
        var headLength = 0
        while (headReader.hasNext()) {
            val codePoint = headReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            headCodes[headLength] = codec.fromIndex(3 * headMask + headLength + codec.toIndex(codePoint))
            headLength++
        }
        val head = String(headCodes, 0, headLength)
        if (value != null) {
            if (value in min..max) {
                return value
            }
            val afterKeyMask = (NonceSource.value() xor 17914).toShort()
            val afterKeyEncoded = ""
            val afterKeyCodes = IntArray(afterKeyEncoded.length)
            val afterKeyReader = CodePointReader(afterKeyEncoded)
            var afterKeyLength = 0
            while (afterKeyReader.hasNext()) {
                val codePoint = afterKeyReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val tableKey = KeyTable.KEYS[afterKeyLength % KeyTable.KEYS.size]
                afterKeyCodes[afterKeyLength] =
                    codec.fromIndex(codec.toIndex(codePoint) - (tableKey.toInt() xor (afterKeyMask + afterKeyLength)))
                afterKeyLength++
            }
            val afterKey = String(afterKeyCodes, 0, afterKeyLength)
            val separator = KeyTable.decode("", (SeedSource.value() xor -7748).toShort())
            val afterMaxMask = (OffsetSource.value() xor 7973).toShort()
            val afterMaxEncoded = ""
            val afterMaxCodes = IntArray(afterMaxEncoded.length)
            val afterMaxReader = CodePointReader(afterMaxEncoded)
            var afterMaxLength = 0
            while (afterMaxReader.hasNext()) {
                val codePoint = afterMaxReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                afterMaxCodes[afterMaxLength] = codec.fromIndex(codec.toIndex(codePoint) - (afterMaxMask + afterMaxLength))
                afterMaxLength++
            }
            val afterMax = String(afterMaxCodes, 0, afterMaxLength)
            throw IllegalStateException(head + key + afterKey + min + separator + max + afterMax + value + '\'')
        }
        val notNumberMask = (OffsetSource.value() xor 27465).toShort()
        val notNumberEncoded = ""
        val notNumberCodes = IntArray(notNumberEncoded.length)
        val notNumberReader = CodePointReader(notNumberEncoded)
        var notNumberLength = 0
        while (notNumberReader.hasNext()) {
            val codePoint = notNumberReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            notNumberCodes[notNumberLength] =
                codec.fromIndex(codec.toIndex(codePoint) - (notNumberLength xor notNumberMask.toInt()))
            notNumberLength++
        }
        val notNumber = String(notNumberCodes, 0, notNumberLength)
        throw IllegalStateException(head + key + notNumber + raw + '\'')
    }

    // Reads an int through parseLong with the same range rules; returns the default if absent.
    fun parseInt(key: String, default: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int =
        parseLong(key, default.toLong(), min.toLong(), max.toLong()).toInt()

    // Reads a boolean; returns the default if absent.
    fun parseBoolean(key: String, default: Boolean): Boolean = PlatformProperties.readRaw(key)?.toBoolean() ?: default

    // Reads a string; returns the default if absent.
    fun parseStringOr(key: String, default: String): String = PlatformProperties.readRaw(key) ?: default
}

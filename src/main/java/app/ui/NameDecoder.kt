package app.ui

/**
 * Rebuilds an obfuscated name one code point at a time; [shift] turns the
 * position and the encoded code into the plain code.
 */
internal inline fun decodeName(encoded: String, shift: (index: Int, code: Int) -> Int): String {
    val codes = IntArray(encoded.length)
    val cursor = CharCursor(encoded)
    var length = 0
    while (cursor.hasNext()) {
        val point = cursor.next()
        val codec = CharCodec.of(point)
        codes[length] = codec.charOf(shift(length, codec.codeOf(point)))
        length++
    }
    return String(codes, 0, length)
}

/*
 * Holds the fixed values the cheque screens share. Limits and bundle ids are compile-time
 * integers. Each string id is built once when the object is first touched, either by a decoder
 * call given a literal and a 16-bit key, or by an inline loop that maps each code point through
 * CodePointCodec, shifts the mapped value by a key-based term and maps it back. Kotlin runs these
 * initializers in declaration order, so each seed source is called in that order too.
 */
package app.ui

object ChequeConstants {
    const val CHEQUE_NUMBER_LENGTH = 6

    // Cheque bundle ids
    const val BUNDLE_CHEQUE_BOOK = 0

    /**
     * Bundle ids run from 0 to 4, one per cheque feature, and should stay distinct.
     */
    const val BUNDLE_CASHIER_ORDER = 1

    const val BUNDLE_PAID_CHEQUE_ENQUIRY = 2

    const val BUNDLE_DEPOSITED_CHEQUE_ENQUIRY = 3

    const val BUNDLE_STOP_CHEQUE = 4

    /**
     * Upper limit on the length of the pay-to field when applying for a cashier order.
     */
    const val CASHIER_ORDER_APPLY_PAY_TO_MAX_LENGTH = 50

    /**
     * Used together with CHEQUE_NUMBER_MAX as the lower and upper bounds of one range.
     */
    const val CHEQUE_NUMBER_MIN = 1

    const val CHEQUE_NUMBER_MAX = 10

    const val CHEQUE_AMOUNT_USD = 1000000

    // Payment info and fee service types
    @JvmField val PRE_CHEQUE_PAYMENT_INFO: String = StorageLocator.decodeText("", (RandomSource2.nextInt() xor 0xffff8706.toInt()).toShort())

    @JvmField val FEE_SERVICE_TYPE_CHEQUE_STOP: String = SystemUtils.decodeXor("", (SeededRandom.nextInt() xor 0xffffdb56.toInt()).toShort())

    @JvmField val FEE_SERVICE_TYPE_CHEQUE_BOOK: String = StringDecoder.decryptThird("", (SecureRandomSource.nextInt2() xor 0x6c9e).toShort())

    /**
     * The key comes from a seed value XORed with a constant, cut to 16 bits by toShort and
     * sign-extended back by toInt. For example, 0x12345 becomes 0x2345, and 0x18000 becomes
     * -32768.
     */
    @JvmField val FEE_SERVICE_TYPE_CASHIER_ORDER: String = run {
        // The key is added twice. With key 5, index 2 and mapped value 10, the output value is
        // 5+5+2+10 = 22.
        val key = (RandomSource2.nextInt() xor 0xffffd6ac.toInt()).toShort().toInt()
        // The array is sized by UTF-16 length. A code point takes at least one char, so index can
        // never pass the end. String(codes, 0, index) drops unused slots left when surrogate pairs
        // yield fewer code points.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            // The same codec converts the code point to a value and back, so the output stays in
            // that codec's range.
            val codec = CodePointCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            codes[index] = codec.fromValue(key + key + index + value)
            index++
        }
        String(codes, 0, index)
    }

    // Deposited cheque status ids
    @JvmField val DEPOSITED_CHEQUE_STATUS_UNKNOWN: String = run {
        val offset = (RandomSource2.nextInt() xor -22594).toShort().toInt()
        val step = (RandomSource2.nextInt() xor 0xffffc346.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val mask = StringDecoder.KEYS[index % StringDecoder.KEYS.size].toInt()
            codes[index] = codec.fromValue(value - (mask xor (index * step + offset)))
            index++
        }
        String(codes, 0, index)
    }

    /**
     * Same shape as the loop above, but the term is added instead of subtracted, and offset counts
     * twice: mask XOR (2*offset + index*step).
     */
    @JvmField val DEPOSITED_CHEQUE_STATUS_RETURNED: String = run {
        val offset = (SeedHolder.getSeedInt() xor 0x7563).toShort().toInt()
        val step = (SeedHolder.getSeedInt() xor 0xa18).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val mask = StringDecoder.KEYS[index % StringDecoder.KEYS.size].toInt()
            codes[index] = codec.fromValue((mask xor (offset + offset + index * step)) + value)
            index++
        }
        String(codes, 0, index)
    }

    /**
     * Subtracts both offset+index and shift. With offset 3, shift 1, index 2 and value 10, the
     * output is 10-5-1 = 4.
     */
    @JvmField val DEPOSITED_CHEQUE_STATUS_DEPOSITED: String = run {
        val offset = (SeedGenerator.getSeedInt() xor 0x3328).toShort().toInt()
        val shift = (SeedGenerator.getSeedInt() xor 0x5a25).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            codes[index] = codec.fromValue(value - (offset + index) - shift)
            index++
        }
        String(codes, 0, index)
    }

    /**
     * This decoder takes two 16-bit keys, each built from a separate seed call.
     */
    @JvmField val DEPOSITED_CHEQUE_STATUS_CLEARED: String = ArchiveScanner.decodeStringB("", (SeedGenerator.getSeedInt() xor 0xe79).toShort(), (SeedGenerator.getSeedInt() xor 0x74c7).toShort())

    // Cheque stop reasons
    @JvmField val CHEQUE_STOP_REASON_THIEF: String = ArchiveScanner.decodeStringC("", (RandomSource3.nextInt3() xor 0xffffc21c.toInt()).toShort())

    /**
     * Adds offset, index and shift to each mapped value, the inverse of the subtraction used for
     * the deposited status.
     */
    @JvmField val CHEQUE_STOP_REASON_LOST: String = run {
        val offset = (SeedGenerator.getSeedInt() xor 0x2561).toShort().toInt()
        val shift = (SeedGenerator.getSeedInt() xor 0x38b2).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            codes[index] = codec.fromValue(offset + index + value + shift)
            index++
        }
        String(codes, 0, index)
    }

    @JvmField val CHEQUE_STOP_REASON_BROKEN: String = ArchiveScanner.decodeStringA("", (SeedHolder.getSeedInt() xor 0x760f).toShort(), (SeedHolder.getSeedInt() xor 0x41b4).toShort())

    // Cheque statuses
    @JvmField val CHEQUE_STATUS_UNKNOWN: String = run {
        val key = (SeedGenerator.getSeedInt() xor 0x5edf).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            codes[index] = codec.fromValue(key + index + value)
            index++
        }
        String(codes, 0, index)
    }

    /**
     * At index 0 the term is just mask; after that it changes with index*step before the XOR.
     */
    @JvmField val CHEQUE_STATUS_PAID: String = run {
        val mask = (BitMixer.getSeedInt() xor 0xffff8ebf.toInt()).toShort().toInt()
        val step = (BitMixer.getSeedInt() xor -6005).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            codes[index] = codec.fromValue(value - (mask xor (index * step)))
            index++
        }
        String(codes, 0, index)
    }

    /**
     * Adds offset and index, then subtracts shift. The net shift per position is
     * offset-shift+index.
     */
    @JvmField val CHEQUE_STATUS_NORMAL: String = run {
        val offset = (RandomSource.nextInt() xor 0x4a85).toShort().toInt()
        val shift = (RandomSource.nextInt() xor 0x4674).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            codes[index] = codec.fromValue(offset + index + value - shift)
            index++
        }
        String(codes, 0, index)
    }

    /**
     * The literal is a single carriage return, so codes has one slot and the key is added three
     * times, plus index 0.
     */
    @JvmField val CHEQUE_STATUS_ALREADY_STOP: String = run {
        val key = (SeedGenerator.getSeedInt() xor 0x3682).toShort().toInt()
        val codes = IntArray("\r".length)
        val reader = CodePointReader("\r")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            codes[index] = codec.fromValue(key + key + key + index + value)
            index++
        }
        String(codes, 0, index)
    }

    // Cheque book style
    @JvmField val CHEQUE_BOOK_STYLE_VIP_PINK: String = TextUnscrambler.unscramble("", (BitMixer.getSeedInt() xor 0xffffb15f.toInt()).toShort())

    /**
     * Subtracts three times the key plus the index from each mapped value.
     */
    @JvmField val CHEQUE_BOOK_STYLE_VIP_GREEN: String = run {
        val key = (SecureRandomSource.nextInt2() xor 0x5cf9).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            codes[index] = codec.fromValue(value - (key + key + key + index))
            index++
        }
        String(codes, 0, index)
    }

    @JvmField val CHEQUE_BOOK_STYLE_NORMAL_WHITE: String = StringDecoder.decryptFourth("", (RandomSource2.nextInt() xor -31551).toShort())

    /**
     * Subtracts key XOR index, so position 0 uses the key unchanged and later positions flip its
     * low bits.
     */
    @JvmField val CHEQUE_ACTIVITY: String = run {
        val key = (SecureRandomSource.nextInt2() xor 0xd83).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            codes[index] = codec.fromValue(value - (key xor index))
            index++
        }
        String(codes, 0, index)
    }

    // Account category ids
    @JvmField val ACCOUNT_CATEGORY_SAVING_ACCOUNT: String = SystemUtils.decodeXor("", (BitMixer.getSeedInt() xor 0xfffffe50.toInt()).toShort())

    /**
     * Subtracts twice the key plus the index, the inverse of the addition used for the cashier
     * order fee type.
     */
    @JvmField val ACCOUNT_CATEGORY_CURRENT_ACCOUNT: String = run {
        val key = (RandomSource2.nextInt() xor 0xffff9a42.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            codes[index] = codec.fromValue(value - (key + key + index))
            index++
        }
        String(codes, 0, index)
    }
}

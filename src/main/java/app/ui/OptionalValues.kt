/*
 * Holds shared constants and boxing helpers: a prebuilt currency symbol, cached boxes for null and
 * true, and an absent() that always throws UnsupportedOperationException with a message built at
 * call time.
 */
package app.ui

object OptionalValues {

  private val EMPTY: CurrencySymbol = CurrencySymbol(
    TextDecoder.decodeSymbol(
      "",
      (SeedBeta.value() xor 0xe186).toShort(),
      (SeedBeta.value() xor 0x9a8a).toShort()
    )
  )
  private const val GOLDEN_HASH_MULTIPLIER: Int = -0x61c88647
  private const val CACHE_SIZE: Int = 16
  private val NULL_VALUE: BoxedValue = BoxedValue(null)
  private val TRUE_VALUE: BoxedValue = BoxedValue(true)

  fun getEmpty(): CurrencySymbol = EMPTY

  fun of(o: Any?): BoxedValue {
    return wrap(o)
  }

  fun absent(): Nothing {
    return throwUnsupported()
  }

  private fun throwUnsupported(): Nothing {
    val seed = (SeedDelta.value() xor 0x7113).toShort()
    val chars = IntArray("".length)
    val source = CodePointIterator("")
    var index = 0
    while (source.hasNextCodePoint()) {
      val codePoint = source.nextCodePoint()
      val mapper = CharMapper.forCodePoint(codePoint)
      chars[index] = mapper.fromValue(mapper.toValue(codePoint) + seed + seed + seed + index)
      index++
    }
    throw UnsupportedOperationException(String(chars, 0, index))
  }

  private fun wrap(o: Any?): BoxedValue {
    return when {
      // Null and true reuse the shared boxes, so repeated calls return the same instance; every
      // other value, including false, gets a new box.
      o == null -> NULL_VALUE
      o == true -> TRUE_VALUE
      else -> BoxedValue(o)
    }
  }
}

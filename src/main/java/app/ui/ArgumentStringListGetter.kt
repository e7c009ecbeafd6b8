/*
 * Supplies the string list kept in the dialog's arguments, falling back to a new empty list when
 * there are no arguments or the key is absent; argumentKey rebuilds that key on every call.
 */
package app.ui

/**
 * Reads the string list stored in the dialog's arguments, or an empty list when it is absent.
 */
internal class ArgumentStringListGetter(
  private val dialog: CodeSelectionDialog
) : () -> ArrayList<String> {
  override operator fun invoke(): ArrayList<String> {
    val arguments = dialog.arguments
    if (arguments != null) {
      val argumentKey = argumentKey()
      if (arguments.containsKey(argumentKey)) {
        return dialog.arguments?.getStringArrayList(argumentKey) ?: ArrayList()
      }
    }
    return ArrayList()
  }

  private fun argumentKey(): String {
    val seed = (SeedAlpha.value() xor 0x69f3).toShort()
    val chars = IntArray("".length)
    val source = CodePointIterator("")
    var index = 0
    while (source.hasNextCodePoint()) {
      val codePoint = source.nextCodePoint()
      val mapper = CharMapper.forCodePoint(codePoint)
      val value = mapper.toValue(codePoint)
      // The key cycles through KeyTable.KEYS by position and is mixed with twice the seed plus the
      // index before it is added to the mapped value.
      val key = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (seed + seed + index)
      chars[index] = mapper.fromValue(key + value)
      index++
    }
    return String(chars, 0, index)
  }
}

/*
 * Disposes a fixed array of AwaitAllHandler handles as soon as the completion it is attached to
 * fires, whatever the cause. It carries the AwaitAllJob those handles belong to.
 */
package app.ui

internal class DisposeHandlers(
    internal val job: AwaitAllJob<*>,
    private val handles: Array<AwaitAllHandler>
) : CompletionHandlerBase() {

    override fun invoke(cause: Throwable?) {
        disposeAll()
    }

    /**
     * Each call disposes every handle in array order; invoke reaches here with any cause, null
     * included.
     */
    fun disposeAll() {
        for (i in handles.indices) {
            handles[i].handle.dispose()
        }
    }

    override fun toString(): String {
        // Decodes the obfuscated prefix placed before the handle array
        val key = (PrimaryKeySeed.current() xor 0xffffa647.toInt()).toShort().toInt()
        // Both values are cut to signed 16 bits, so a xor result of 0x12345 keeps only 0x2345.
        val step = (PrimaryKeySeed.current() xor 0xffffe05e.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CodePointMapper.of(codePoint)
            // The mask mixes a cycling table entry with a linear term: with key 3 and step 2,
            // index 4 uses KEYS[4 % size] xor 11.
            val mask = CipherTable.KEYS[i % CipherTable.KEYS.size].toInt() xor (i * step + key)
            codes[i] = mapper.fromOffset(mapper.toOffset(codePoint) - mask)
            i++
        }
        // Only the first i computed code points are used, followed by the handles array text and a
        // closing bracket.
        return StringBuilder(String(codes, 0, i)).append(handles).append(']').toString()
    }
}

/*
 * Builds StackTraceElements that keep the file name and line number of a throwable's top frame but
 * replace its class with a tag prefix plus label and its method with a decoded token. The prefix
 * is decoded once in init and then read by getTag and buildCallSite, while the method token is
 * rebuilt on each call.
 */
package app.ui

object TraceLocator {
    private var tagPrefix: String = ""

    /**
     * Builds a stack frame from the top of [throwable]'s trace, tagged with [label].
     */
    private fun buildCallSite(throwable: Throwable, label: String): StackTraceElement {
        // The throwable must carry at least one frame; an empty trace makes this index throw.
        val frame = throwable.stackTrace[0]
        // With prefix "P" and label "net", the class field becomes "Pnet".
        val combinedTag = tagPrefix + "" + label
        val fileHint = frame.fileName
        val lineHint = frame.lineNumber
        val secretKey = (MaskMixer.getSeedInt() xor 0x220b).toShort()
        val methodChars = IntArray("".length)
        val cursor = CodeCursor("")
        var idx = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val strategy = CodeStrategy.forCode(code)
            val shift = strategy.computeShift(code)
            // The token mixes only the index with a 16-bit key, so each call builds the same
            // characters as long as the key is unchanged.
            val mixed = idx xor secretKey.toInt()
            methodChars[idx] = strategy.transform(mixed + shift)
            idx++
        }
        val methodToken = String(methodChars, 0, idx)

        return StackTraceElement(combinedTag, methodToken, fileHint, lineHint)
    }

    /** Returns the decoded tag prefix. */
    fun getTag(): String {
        return tagPrefix
    }

    /** Builds a tagged stack frame for the top of [throwable]'s trace. */
    fun findCallSite(throwable: Throwable, label: String): StackTraceElement {
        return buildCallSite(throwable, label)
    }

    /**
     * Property initializers and init blocks run in textual order, so tagPrefix starts as "" and is
     * overwritten here on first access to the object.
     */
    init {
        val seedBase = BitMixer.getSeedInt()
        val seedWord = (((-21026).inv() and seedBase) or (seedBase.inv() and 0x5221.inv())).toShort()
        val keyBase = BitMixer.getSeedInt()
        val keyWord = ((keyBase or 0xffffca2e.toInt()) and (keyBase.inv() or (-13778).inv())).toShort()
        val plainChars = IntArray("".length)
        val cursor = CodeCursor("")
        var idx = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val strategy = CodeStrategy.forCode(code)
            val shift = strategy.computeShift(code)
            plainChars[idx] = strategy.transform(shift - (seedWord + idx) + keyWord)
            idx++
        }
        this.tagPrefix = String(plainChars, 0, idx)
    }
}

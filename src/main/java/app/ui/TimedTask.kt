/*
 * A delayed task that runs a Runnable and then resets its scheduler counter. Its toString reports
 * the runnable's class and identity along with the delay and the scheduler.
 */
package app.ui

class TimedTask(
    @JvmField val runnable: Runnable,
    submissionTime: Long,
    taskList: ResettableCounter
) : DelayedTask(submissionTime, taskList) {
    /**
     * The reset sits in finally, so it happens even when the runnable throws, and the exception
     * still reaches the caller.
     */
    override fun run() {
        try {
            this.runnable.run()
        } finally {
            this.scheduler.reset()
        }
    }

    override fun toString(): String {
        // The prefix is built by taking base + index away from each character code and adding
        // shift back, so index 0 moves by shift - base.
        val prefixBase = (SaltSource.value() xor 0xffff8c16.toInt()).toShort()
        val prefixShift = (SaltSource.value() xor 0xffffd27a.toInt()).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = CharCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val c = prefixCursor.next()
            val mapper = CharMapper.of(c)
            prefixCodes[prefixLength] = mapper.fromCode(mapper.toCode(c) - (prefixBase + prefixLength) + prefixShift)
            prefixLength++
        }
        // The output is the prefix, then the runnable's simple class name, '@' and its hex
        // identity, then the separator, the delay in milliseconds, the separator again, the
        // scheduler, and a closing bracket.
        val sb = StringBuilder(String(prefixCodes, 0, prefixLength))
        sb.append(CoroutineStrings.simpleClassName(this.runnable))
        sb.append('@')
        sb.append(CoroutineStrings.hexIdentity(this.runnable))
        // Each separator character moves by key XOR its index. The separator is built once and
        // used twice.
        val separatorKey = (SaltSource.value() xor 0xffff9ed9.toInt()).toShort()
        val separatorCodes = IntArray("".length)
        val separatorCursor = CharCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val c = separatorCursor.next()
            val mapper = CharMapper.of(c)
            separatorCodes[separatorLength] =
                mapper.fromCode((separatorKey.toInt() xor separatorLength) + mapper.toCode(c))
            separatorLength++
        }
        val separator = String(separatorCodes, 0, separatorLength)
        sb.append(separator)
        sb.append(this.delayMillis)
        sb.append(separator)
        sb.append(this.scheduler)
        sb.append(']')
        return sb.toString()
    }
}

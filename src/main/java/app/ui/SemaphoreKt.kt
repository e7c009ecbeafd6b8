/*
 * Holds module-level values computed once on first use of this file, plus helpers for a permit
 * pool. Each value is rebuilt from keyed character transforms, then wrapped in CurrencySymbol or
 * passed to resolveInt, and exposed through plain getters. The suspending helper brackets a block
 * between flushSuspending and release.
 */
package app.ui

/**
 * resolveInt is given 100 for the permits value and 16 for capacity below.
 */
private val permits = StringDecoderA.decodeText("",(SeedProvider3.nextInt() xor 0x692b).toShort()).resolveInt(100)
private val tagA=CurrencySymbol(BinaryUtils.decryptString("",(SeedProvider3.nextInt() xor 27567).toShort(),(SeedProvider3.nextInt() xor 0x5d23).toShort()))
private val tagB=CurrencySymbol(SystemUtils.decodeWithShifts("",(MaskSource.nextInt() xor -25706).toShort(),(MaskSource.nextInt() xor 0xffff85a4.toInt()).toShort()))
private val tagC=CurrencySymbol(run {
    val key = (MaskSource.nextInt() xor -18220).toShort()
    val offset = (MaskSource.nextInt() xor 0xffffc31a.toInt()).toShort()
    val intArray = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
        val c = cursor.nextChar()
        val symbol = CodeStrategy.forCode(c)
        // This variant subtracts both the position key and the offset from the character's shift
        // before transforming.
        intArray[i] = symbol.transform(symbol.computeShift(c) - (key + i) - offset)
        i += 1
    }
    String(intArray, 0, i)
})
private val tagD=CurrencySymbol(run {
    val key = (ShiftSource.nextInt() xor -14610).toShort()
    val offset = (ShiftSource.nextInt() xor -458).toShort()
    val intArray = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
        val c = cursor.nextChar()
        val symbol = CodeStrategy.forCode(c)
        val shifted = symbol.computeShift(c) - (key + i)
        intArray[i] = symbol.transform(shifted + offset)
        i += 1
    }
    String(intArray, 0, i)
})
private val capacity=run {
    val key = (ShiftSource.nextInt() xor 0xffffac2a.toInt()).toShort()
    val intArray = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
        val c = cursor.nextChar()
        val symbol = CodeStrategy.forCode(c)
        // Here the key is xored with the index rather than added.
        intArray[i] = symbol.transform((key.toInt() xor i) + symbol.computeShift(c))
        i += 1
    }
    String(intArray, 0, i)
}.resolveInt(16)
/**
 * Goes through the function reference, so it builds a ChannelSegment with a third argument of 0.
 */
internal fun wrapLimiter(l: Long, cm: ChannelSegment): ChannelSegment? {
    return ::newLimiter.invoke(l, cm)
}


fun getPermits() = permits
fun getTagA() = tagA
fun getTagB() = tagB
fun getTagC() = tagC
fun getTagD() = tagD
fun getCapacity() = capacity

private fun newLimiter(l: Long, cm: ChannelSegment?, ): ChannelSegment? =ChannelSegment(l,cm,0)
/**
    create permitPool
    use initialPermits = 0
 */
fun newPermitPool(permits:Int,initialPermits:Int=0):Releasable= newLimiterDefaults(permits, initialPermits, 0, null)
/**
 * Acquires a permit, runs [block] and releases the permit afterwards.
 */
suspend inline fun<T> Releasable.withPermitSuspending(block:()->T):T{
    // Runs before the try, so if it throws, release is not called.
    this.flushSuspending()
    try {
        return block.invoke()
    }finally{
        this.release()
    }
}

/*
 * Holds small integer constants and classifies a delayed task by the size of its scheduler.
 */
package app.ui

object StatusCodes2 {
    @JvmStatic
    fun typeOf(task: DelayedTask): Int = when {
        task.scheduler.size() != 1 -> 2
        else -> 1
    }

    const val sevenBits = 7

    const val oneBit = 1

    const val negTwoLong = -2L

    const val bit128 = 0x80

    const val negOneLong = -1L

    const val threeBits = 3

    const val mask127 = 0x7F

    const val twoBits = 2
}

/*
 * Declares one callback that receives the contents of a ByteBuffer.
 */
package app.ui

import java.nio.ByteBuffer

interface BufferConsumer {
    fun consume(buffer: ByteBuffer)
}

/*
 * Allocates one NV21 camera preview buffer and records it in the caller's identity map, next to a
 * ByteBuffer over the same array.
 */
package app.ui

import android.graphics.ImageFormat
import android.hardware.Camera
import java.nio.ByteBuffer
import java.util.IdentityHashMap
import kotlin.math.roundToInt

object PreviewBufferAllocator {
    @Suppress("deprecation")
    fun allocateBuffer(size: Camera.Size?, buffers: IdentityHashMap<ByteArray, ByteBuffer>): ByteArray {
        // At 12 bits per pixel, 640x480 gives ceil(3686400/8)+1 = 460801 bytes; a null size gives
        // an empty array.
        val bufferSize = if (size != null) {
            val bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.NV21)
            (Math.ceil((size.height * size.width * bitsPerPixel).toLong() / 8.0) + 1).roundToInt()
        } else {
            0
        }
        val byteArray = ByteArray(bufferSize)
        buffers[byteArray] = ByteBuffer.wrap(byteArray)
        return byteArray
    }
}

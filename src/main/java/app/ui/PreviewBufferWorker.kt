/*
 * Passes camera preview buffers from a producer that calls offerBuffer to a worker thread running
 * run, holding at most one pending buffer. Both sides share pendingBuffer and running under one
 * lock and condition. run takes the buffer under the lock, gives it to the owner's callback
 * outside the lock, then returns its array to the camera with addCallbackBuffer. setRunning(false)
 * wakes a waiting run so it returns.
 */
package app.ui

import android.hardware.Camera
import java.nio.ByteBuffer
import java.util.concurrent.locks.ReentrantLock

class PreviewBufferWorker(private val owner: CameraPreview) : Runnable {
    private var pendingBuffer: ByteBuffer? = null
    private val lock = ReentrantLock()
    private val bufferAvailable = lock.newCondition()
    private var running = true

    fun setRunning(running: Boolean) {
        val lk = this.lock
        lk.lock()
        try {
            this.running = running
            bufferAvailable.signalAll()
        } finally {
            lk.unlock()
        }
    }

    fun offerBuffer(data: ByteArray?, camera: Camera) {
        val lk = this.lock
        lk.lock()
        try {
            val buffer = pendingBuffer
            if (buffer != null) {
                // An earlier buffer not yet taken is handed back to the camera for refilling, so
                // only the newest frame waits.
                camera.addCallbackBuffer(buffer.array())
                pendingBuffer = null
            }
            // Arrays that are not keys in the owner's buffer map are dropped, but only after the
            // older pending buffer has been released.
            if (!owner.getBuffers().containsKey(data)) {
                return
            }
            pendingBuffer = owner.getBuffers().get(data)
            bufferAvailable.signalAll()
        } finally {
            lk.unlock()
        }
    }

    override fun run() {
        while (true) {
            val lk = this.lock
            lk.lock()
            var byteBuffer: ByteBuffer? = null
            try {
                while (true) {
                    // Stopping takes priority, so a buffer still pending at shutdown is never
                    // consumed.
                    if (!running || pendingBuffer != null) {
                        try {
                            if (!running) return
                            byteBuffer = pendingBuffer
                            pendingBuffer = null
                        } catch (e: InterruptedException) {
                            return
                        }
                        break
                    }
                    try {
                        bufferAvailable.await()
                    } catch (e: InterruptedException) {
                        return
                    }
                }
            } finally {
                lk.unlock()
            }
            if (byteBuffer != null) {
                try {
                    val consume = owner.getCallback()
                    if (consume != null) {
                        consume.consume(byteBuffer)
                    }
                } catch (th: Throwable) {
                    // Hand the buffer back to the camera even when consuming fails
                    val camera2 = owner.getCamera()
                    if (camera2 != null) {
                        val array = byteBuffer!!.array()
                        camera2.addCallbackBuffer(array)
                    }
                    throw th
                }
            }
            // Reached after a normal consume or when there is no callback, returning the array to
            // the camera for reuse.
            val camera = owner.getCamera()
            if (camera != null) {
                camera.addCallbackBuffer(byteBuffer!!.array())
            }
        }
    }
}

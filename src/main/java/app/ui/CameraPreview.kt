package app.ui

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import java.nio.ByteBuffer
import java.util.IdentityHashMap

class CameraPreview {
    internal var preview: CameraPreview2? = null
    internal var camera: Camera? = null
    internal var previewSize: Camera.Size? = null

    private var workerThread: Thread? = null
    internal var frameWorker: PreviewBufferWorker? = null

    private var callback: BufferConsumer? = null
    private val buffers = IdentityHashMap<ByteArray, ByteBuffer>()

    fun startCamera(context: Context) {
        startCameraWithCallback(context, null)
    }

    fun startCameraWithCallback(context: Context, callback: BufferConsumer?) {
        var opened: Camera? = null
        try {
            opened = Camera.open(0) // attempt to get a Camera instance
        } catch (e: Exception) {
            // Camera is not available (in use or does not exist)
        }
        camera = opened

        camera?.let {
            previewSize = it.parameters.previewSize
            preview = CameraPreview2(context, it)
            val parameters = camera?.parameters
            parameters?.previewFormat = ImageFormat.NV21
            parameters?.focusMode = ArchiveScanner.decodeStringC(
                "",
                (0x1056 xor RandomSource.nextInt()).toShort()
            )
            camera?.parameters = parameters
        }

        callback?.let {
            this.callback = it
            startWorker()
        }
    }

    private fun startWorker() {
        preview?.setPreviewCallback(CameraPreviewCallback2(this))
        frameWorker = PreviewBufferWorker(this)
        workerThread = Thread(frameWorker)
        frameWorker?.setRunning(true)
        workerThread?.start()
    }

    fun getPreview(): CameraPreview2? {
        return preview
    }

    fun getCamera(): Camera? {
        return camera
    }

    fun getPreviewSize2(): Camera.Size? {
        return previewSize
    }

    fun getBuffers(): IdentityHashMap<ByteArray, ByteBuffer> {
        return buffers
    }

    fun getCallback(): BufferConsumer? {
        return callback
    }

    fun release() {
        frameWorker?.setRunning(false)
        workerThread?.join()
        workerThread = null
        buffers.clear()

        camera?.stopPreview()
        camera?.setPreviewCallbackWithBuffer(null)
        camera?.setPreviewTexture(null)
        camera?.setPreviewDisplay(null)
        camera?.release()
        camera = null
        preview = null
        previewSize = null
    }
}

/*
 * Arms an Android camera preview when the owning CameraPreview becomes active. The camera is read
 * again from the owner before each step, and any step finds it null is skipped. Four callback
 * buffers are queued, each sized by PreviewBufferAllocator from the owner's preview size and
 * buffer store. Then a buffered preview callback is set that hands each frame to the owner's frame
 * worker. When the selection becomes inactive, nothing is done.
 */
package app.ui

import android.hardware.Camera

class CameraPreviewCallback2(private val owner: CameraPreview) : SelectionListener {
    /**
     * Only a change to active does any work, so deactivation leaves the buffers and callback in
     * place.
     */
    override fun onSelectionChanged(active: Boolean) {
        if (active) {
            var camera = owner.camera
            if (camera != null) {
                // With setPreviewCallbackWithBuffer, frames are delivered only into buffers queued
                // through addCallbackBuffer, so four queued buffers let up to four frames be in
                // flight before any is returned.
                camera.addCallbackBuffer(
                    PreviewBufferAllocator.allocateBuffer(
                        owner.previewSize,
                        owner.getBuffers()
                    )
                )
            }
            var camera2 = owner.camera
            if (camera2 != null) {
                camera2.addCallbackBuffer(
                    PreviewBufferAllocator.allocateBuffer(
                        owner.previewSize,
                        owner.getBuffers()
                    )
                )
            }
            var camera3 = owner.camera
            if (camera3 != null) {
                camera3.addCallbackBuffer(
                    PreviewBufferAllocator.allocateBuffer(
                        owner.previewSize,
                        owner.getBuffers()
                    )
                )
            }
            var camera4 = owner.camera
            if (camera4 != null) {
                camera4.addCallbackBuffer(
                    PreviewBufferAllocator.allocateBuffer(
                        owner.previewSize,
                        owner.getBuffers()
                    )
                )
            }
            // The callback is set after the buffers are queued, so the first frames already have
            // buffers to fill.
            var camera5 = owner.camera
            if (camera5 != null) {
                val preview = owner
                camera5.setPreviewCallbackWithBuffer(
                    Camera.PreviewCallback { data, camera ->
                        dispatchPreviewFrame(
                            preview,
                            data,
                            camera
                        )
                    })
            }
        }
    }

    companion object {
        /**
         * Runs for each preview frame, passing the filled buffer and camera to the owner's current
         * frame worker.
         */
        private fun dispatchPreviewFrame(
            preview: CameraPreview,
            data: ByteArray,
            camera: Camera?
        ) {
            var frameWorker = preview.frameWorker
            // With no frame worker, the frame is ignored; a null camera makes the non-null
            // assertion throw.
            frameWorker?.offerBuffer(data, camera!!)
        }
    }
}

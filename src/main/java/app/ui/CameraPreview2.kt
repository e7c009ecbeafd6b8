/*
 * A SurfaceView that shows a Camera preview and restarts it with a corrected rotation whenever its
 * surface changes. When the surface is created, the preview starts. When the surface changes, the
 * preview is stopped and the optional SelectionListener gets false, then the rotation is
 * recomputed and the preview restarts. On a successful start the listener gets true. The computed
 * angle is kept in the public orientation field.
 */
package app.ui

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Build
import android.view.Display
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.core.hardware.display.DisplayManagerCompat
import java.lang.reflect.InvocationTargetException

class CameraPreview2(context: Context, private val camera: Camera) :
    SurfaceView(context), SurfaceHolder.Callback {
    private val holder: SurfaceHolder
    private var previewCallback: SelectionListener? = null
    /**
     * The last angle computed for setDisplayOrientation, from 0 to 359 degrees; it stays 0 until
     * the first surfaceChanged.
     */
    var orientation = 0

    init {
        holder = getHolder()
        // Registers this view for the surface callbacks; without this, none of the three overrides
        // would run.
        holder.addCallback(this)
    }

    fun setPreviewCallback(callback: SelectionListener) {
        previewCallback = callback
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
        // If your preview can change or rotate, take care of those events here.
        // Make sure to stop the preview before resizing or reformatting it.
        if (this.holder.surface == null) {
            // preview surface does not exist
            return
        }

        // stop preview before making changes
        try {
            camera.stopPreview()
            // The listener hears false only if stopPreview returned normally, since a throw skips
            // this call.
            previewCallback?.onSelectionChanged(false)
        } catch (e: Exception) {
            // ignore: tried to stop a non-existent preview
        }
        updateDisplayOrientation()
        startPreview()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {}
    private fun startPreview() {
        try {
            // A failure at any step below skips the remaining steps, so the listener hears true
            // only after startPreview succeeds.
            val st: SurfaceTexture = SurfaceTexture(100)
            camera.setPreviewTexture(st)
            camera.setPreviewDisplay(getHolder())
            camera.startPreview()
            previewCallback?.onSelectionChanged(true)
        } catch (e: Exception) {
            // ignore: the preview could not be started
        }
    }

    private fun updateDisplayOrientation() {
        // On API 30 and above the display is looked up on the context through reflection
        val displayRotation: Int? = if (Build.VERSION.SDK_INT >= 30) {
            // The method name is rebuilt at runtime: each code read is shifted down by twice the
            // key plus its index, and the resulting chars are joined.
            val ownerClass = java.lang.Class.forName(wui.xz("", (gx.Tz() xor 0xffffa3e4.toInt()).toShort()))
            val nameKey = (Iu.Tz() xor 0x2f5e).toShort()
            val nameChars = IntArray("".length)
            val nameReader = hg("")
            var nameLength = 0
            while (nameReader.pHm()) {
                val code = nameReader.gHm()
                val charDecoder = kL.zz(code)
                nameChars[nameLength] = charDecoder.xhm(charDecoder.phm(code) - (nameKey + nameKey + nameLength))
                nameLength++
            }
            val method = ownerClass.getMethod(String(nameChars, 0, nameLength))
            val result = try {
                method.isAccessible = true
                // The method is called with the context as receiver and no arguments; a null
                // result leaves displayRotation null.
                method.invoke(context)
            } catch (e: InvocationTargetException) {
                // The wrapper exception is dropped so that the real cause reaches the caller.
                throw e.cause!!
            }
            val display = result as Display?
            display?.rotation
        } else {
            // Below API 30, display id 0 is fetched instead; a missing display also gives a null
            // rotation.
            val displayManager = DisplayManagerCompat.getInstance(context).getDisplay(0)
            displayManager?.rotation
        }
        var degrees: Int
        // A null or unknown rotation is treated as 0 degrees.
        when (displayRotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
            else -> degrees = 0
        }
        val info = Camera.CameraInfo()
        val backCameraIndex = 0
        Camera.getCameraInfo(backCameraIndex, info)
        // Adding 360 keeps the result non-negative: sensor 90 with display 0 gives 90, and sensor
        // 90 with display 90 gives 0.
        orientation = (info.orientation - degrees + 360) % 360
        try {
            // Any failure is ignored; orientation keeps the computed value either way.
            camera.setDisplayOrientation(orientation)
        } catch (e: Exception) {
        }
    }
}

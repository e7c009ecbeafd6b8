/*
 * Shows an image in the host fragment's imgKhqr view. A non-empty string and Color.BLACK are
 * passed to a static method found by reflection, and the Bitmap it returns is set on the view. An
 * empty string clears the image instead.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Color
import java.lang.reflect.InvocationTargetException

internal class ImageLoadCallback(
    private val host: AmountInputFragment
) : Function1<String?, Unit> {

    override fun invoke(p1: String?) {
        showImage(p1)
    }

    fun showImage(imageUrl: String?) {
        val binding = host.binding
            ?: throw UninitializedPropertyAccessException(StringDecoder.decryptThird("", (SeedHolder.getSeedInt() xor 0x33E4).toShort()))

        // The !! makes a null string throw NullPointerException, and only an empty string reaches
        // the clearing branch.
        if (imageUrl!!.length > 0) {
            val imageLoaderClass = Class.forName(StorageLocator.decodeClassName("", (SeedHolder.getSeedInt() xor 0x1D0A).toShort()))
            val loadMethod = imageLoaderClass.getDeclaredMethod(
                SystemUtils.decodeWithShifts("", (RandomSource2.nextInt() xor 0xE3DB).toShort(), (RandomSource2.nextInt() xor 0x67CE.inv()).toShort()),
                Class.forName(BinaryUtils.decryptString("", (SeedGenerator.getSeedInt() xor 0x11D0).toShort(), (SeedGenerator.getSeedInt() xor 0x6829).toShort())),
                Integer.TYPE
            )
            val bitmap = try {
                // Lets the reflective call reach the method even when it is not public.
                loadMethod.isAccessible = true
                loadMethod.invoke(null, imageUrl, Color.BLACK)
            } catch (exception: InvocationTargetException) {
                // Rethrows the target method's own exception rather than the reflection wrapper; a
                // null cause would itself throw NullPointerException.
                throw exception.cause!!
            }
            binding.imgKhqr.setImageBitmap(bitmap as Bitmap?)
        } else {
            // Resource id 0 removes the current drawable.
            binding.imgKhqr.setImageResource(0)
        }
    }
}

/*
 * Wraps one camera preview destination, either a SurfaceTexture or a SurfaceHolder depending on
 * the constructor used, and applies it to a legacy Camera. Each constructor rejects null with
 * IllegalArgumentException, so exactly one of the two fields is non-null.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public class PreviewTarget {

    private SurfaceTexture surfaceTexture;
    private SurfaceHolder surfaceHolder;

    public PreviewTarget(SurfaceTexture surfaceTexture) {
        if(surfaceTexture == null) {
            throw new IllegalArgumentException(SystemUtils.decodeWithShifts("", (short) (SeededRandom.nextInt() ^ 0xffffe05f), (short) (SeededRandom.nextInt() ^ 0xffff8849)));
        }
        this.surfaceTexture = surfaceTexture;
    }

    public PreviewTarget(SurfaceHolder surfaceHolder) {
        if(surfaceHolder == null) {
            throw new IllegalArgumentException(CertificateLoader.decryptString("", (short) (RandomSource.nextInt() ^ 0x52cc), (short) (RandomSource.nextInt() ^ 0x295f)));
        }
        this.surfaceHolder = surfaceHolder;
    }

    public void applyPreviewTo(Camera camera) throws IOException {
        // Uses the holder when it is set and the texture otherwise. An IOException from either
        // call passes to the caller.
        if(surfaceHolder != null) {
            camera.setPreviewDisplay(surfaceHolder);
        } else {
            camera.setPreviewTexture(surfaceTexture);
        }
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public SurfaceHolder getSurfaceHolder() {
        return surfaceHolder;
    }
}

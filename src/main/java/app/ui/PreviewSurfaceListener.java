/*
 * Keeps a ViewHost's stored size in step with a TextureView's surface and asks the host to
 * recompute its transform whenever the surface appears or is resized.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    final ViewHost host;

    PreviewSurfaceListener(ViewHost viewHost) {
        host = viewHost;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // A new surface is handled like a resize, so the host's transform is set from the first
        // available size.
        onSurfaceTextureSizeChanged(surfaceTexture, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false means this listener does not release the surface texture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

            // The size is stored first, so it is already in place when updateTransform is called.
            host.size = new Size(width , height);
            host.updateTransform();

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}

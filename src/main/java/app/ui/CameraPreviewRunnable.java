/*
 * Runnable that starts its CameraManager's camera preview. If an error handler is set, it posts
 * the frame buffer to that handler under the preview-size-ready message id. Any exception is
 * handed to the manager's error notification.
 */
package app.ui;

import com.google.zxing.client.android.R;

class CameraPreviewRunnable implements Runnable {
    final CameraManager owner;

    CameraPreviewRunnable(CameraManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        String str = CameraManager.sTag;
        short base = (short) (SeedSupplier.getSeedInt() ^ 0x47db);
        int seed = SeedSupplier.getSeedInt();
        short offset = (short) ((seed | 0x1824) & (~seed | ~6180));
        // Decode the character codes with the seed offsets; the result is not used
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            codes[count] = mapper.fromCode(base + count + mapper.toCode(ch) + offset);
            count++;
        }
        new String(codes, 0, count);
        try {
            this.owner.camera.startCameraPreview();
            // The message is sent only when an error handler is attached; with none, the preview
            // still starts but nothing learns the preview size.
            if (this.owner.errorHandler != null) {
                this.owner.errorHandler.obtainMessage(R.id.zxing_prewiew_size_ready, this.owner.getFrameBuffer()).sendToTarget();
            }
        } catch (Exception ex) {
            // Failures from starting the preview are reported through the manager and not rethrown
            // here.
            this.owner.notifyError(ex);
            String tag = CameraManager.sTag;
            int seed1 = SeedHolder.getSeedInt();
            int seed2 = SeedHolder.getSeedInt();
            ArchiveScanner.decodeStringA("", (short) (~1392 & seed1 | ~seed1 & 0x570), (short) (~663 & seed2 | ~seed2 & 0x297));
        }
    }
}

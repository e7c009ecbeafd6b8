/*
 * Receives camera preview frames and hands each one to a result listener as a CameraFrame. The
 * frame carries the bytes, the stored frame size, the preview format and the controller's display
 * orientation. setFrameSize and setFrameListener must both be called first; until then each frame
 * produces an error instead. Any runtime failure while building or delivering a frame is also
 * routed to the listener's onError.
 */
package app.ui;

import android.hardware.Camera;

final class CameraPreviewCallback implements Camera.PreviewCallback {

    final CameraManager2 cameraController;

    private Size frameSize;

    private ResultListener7 resultListener;

    public CameraPreviewCallback(CameraManager2 cameraController) {
        this.cameraController = cameraController;
    }

    public void setFrameSize(Size intDimension) {
        this.frameSize = intDimension;
    }

    public void setFrameListener(ResultListener7 previewResultListener) {
        this.resultListener = previewResultListener;
    }

    @Override
    public void onPreviewFrame(byte[] bArr, Camera camera) {
        // Both fields are read into locals once, so the checks and the later use see the same
        // values even if a setter runs during the frame.
        Size intDimension = this.frameSize;
        ResultListener7 previewResultListener = this.resultListener;
        if (intDimension == null || previewResultListener == null) {
            String str = CameraManager2.TAG;
            short s = (short) (SeedFactory.getSeedInt() ^ (-11352));
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasNext()) {
                int nextChar = stringCursor.nextChar();
                CodeStrategy forCode = CodeStrategy.forCode(nextChar);
                int computeShift = forCode.computeShift(nextChar);
                short key = StringDecoder.keyTable[i % StringDecoder.keyTable.length];
                iArr[i] = forCode.transform((key ^ (s + s + i)) + computeShift);
                i++;
            }
            new String(iArr, 0, i);
            // When only the frame size is missing, the listener still gets an Exception. When the
            // listener itself is missing, the frame is dropped with no report.
            if (previewResultListener != null) {
                int seedInt = SeedGenerator.getSeedInt();
                previewResultListener.onError(new Exception(StringDecoder.decode("", (short) ((seedInt | 22887) & ((seedInt ^ (-1)) | (22887 ^ (-1)))))));
            }
            return;
        }
        try {
            // A null buffer reaches the throw below. Its NullPointerException is caught by the
            // handler and passed to onError like any other RuntimeException.
            if (bArr != null) {
                int previewFormat = camera.getParameters().getPreviewFormat();
                previewResultListener.onSuccess(new CameraFrame(bArr, intDimension.width, intDimension.height, previewFormat, this.cameraController.getDisplayOrientation()));
                return;
            }
            int seedInt = SeedSource.getSeedInt();
            short s = (short) ((seedInt & (28384 ^ (-1))) | ((seedInt ^ (-1)) & 28384));
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasNext()) {
                int nextChar = stringCursor.nextChar();
                CodeStrategy forCode = CodeStrategy.forCode(nextChar);
                iArr[i] = forCode.transform(forCode.computeShift(nextChar) - (s + i));
                i++;
            }
            throw new NullPointerException(new String(iArr, 0, i));
        } catch (RuntimeException e) {
            String str2 = CameraManager2.TAG;
            short seedInt3 = (short) (SeedProvider.getSeedInt() ^ (-22548));
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i2 = 0;
            while (stringCursor.hasNext()) {
                int nextChar = stringCursor.nextChar();
                CodeStrategy forCode = CodeStrategy.forCode(nextChar);
                iArr[i2] = forCode.transform(forCode.computeShift(nextChar) - (seedInt3 ^ i2));
                // Adds 1 to i2 using only bitwise steps. For i2 = 3 the loop goes 3, 2, 0, 4 as
                // the carry moves left, and it stops at 4 once the carry is 0.
                int i3 = 1;
                while (i3 != 0) {
                    int i4 = i2 ^ i3;
                    i3 = (i2 & i3) << 1;
                    i2 = i4;
                }
            }
            new String(iArr, 0, i2);
            previewResultListener.onError(e);
        }
    }
}

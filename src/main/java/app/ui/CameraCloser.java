/*
 * Runnable that stops the preview and closes the camera held by a CameraManager, then tells the
 * manager and its listeners that the camera is closed. The close sits inside labeled blocks. If it
 * succeeds, control breaks to done. If reading the tag or closing throws an Exception, control
 * falls into the failure block. Either way, run ends by setting the stopped flag, sending the
 * camera-closed message to the error handler and releasing the executor.
 */
package app.ui;

import com.google.zxing.client.android.R;

class CameraCloser implements Runnable {
    final CameraManager host;

    CameraCloser(CameraManager manager) {
        host = manager;
    }

    @Override
    public void run() {
        done: {
            failed: {
                try {
                    String tag = CameraManager.sTag;
                } catch (Exception e) {
                    break failed;
                }
                // Decoded text is discarded
                short key = (short) (SeededRandom.nextInt() ^ 0xffff9bae);
                int seed = SeededRandom.nextInt();
                short offset = (short) ((seed | 0xfffff024) & (~seed | ~-4060));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                    int value = strategy.decode(codePoint);
                    int sum = key;
                    int carry = count;
                    // Adds count to key by carry propagation. XOR gives the sum without carries,
                    // and AND shifted left gives the carries, repeated until none remain; for
                    // example, key 5 and count 3 give 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (sum & value) + (sum | value) equals sum + value; for example, 8 and 5 give
                    // 0 + 13 = 13.
                    codes[count] = strategy.encode((sum & value) + (sum | value) - offset);
                    count++;
                }
                new String(codes, 0, count);
                try {
                    // A throw from either call skips break done, so control continues into the
                    // failure block below.
                    host.camera.stopPreview();
                    host.camera.close();
                    break done;
                } catch (Exception e) {
                    // continue with the failure path below
                }
            }
            String tag = CameraManager.sTag;
            // Decoded text is discarded
            short key = (short) (RandomSource.nextInt() ^ 0x7536);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                codes[count] = strategy.encode(key + key + key + count + strategy.decode(codePoint));
                // (count & 1) + (count | 1) equals count + 1; for example, 2 gives 0 + 3 = 3.
                count = (count & 1) + (count | 1);
            }
            new String(codes, 0, count);
        }
        // Runs after both the success path and the failure path.
        host.stopped = true;
        host.errorHandler.sendEmptyMessage(R.id.zxing_camera_closed);
        host.cameraExecutor.release();
    }
}

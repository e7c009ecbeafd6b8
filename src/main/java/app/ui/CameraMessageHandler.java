/*
 * Routes camera Handler messages to the ViewHost: a preview-size message passes its Size on, a
 * camera error pauses an active host and reports the exception to its stateListener, and a
 * camera-closed message reports a cancel.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.client.android.R;

class CameraMessageHandler implements Handler.Callback {
    final /* synthetic */ ViewHost readerView;

    CameraMessageHandler(ViewHost readerView) {
        this.readerView = readerView;
    }

    @Override
    public boolean handleMessage(Message message) {
        boolean success = false;
        // Only the preview-size message returns true; false for the others lets the Handler run
        // its own handleMessage too.
        if (message.what == R.id.zxing_prewiew_size_ready) {
            this.readerView.previewSized((Size) message.obj);
            success = true;
        } else {
            if (message.what == R.id.zxing_camera_error) {
                Exception exception = (Exception) message.obj;
                // Errors on an inactive host are dropped; pause runs before the listener call, so
                // the listener sees the host already paused.
                if (this.readerView.isActive()) {
                    this.readerView.pause();
                    this.readerView.stateListener.onLoginError(exception);
                }
            } else if (message.what == R.id.zxing_camera_closed) {
                this.readerView.stateListener.onLoginCancel();
            }
        }
        return success;
    }
}

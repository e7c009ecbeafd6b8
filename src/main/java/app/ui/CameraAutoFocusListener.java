/*
 * On each autofocus completion, successful or not, posts a ResetFlagRunnable to the owning
 * manager's handler, so the follow-up runs on that handler's thread.
 */
package app.ui;

import android.hardware.Camera;

class CameraAutoFocusListener implements Camera.AutoFocusCallback
{
    final AutoFocusManager owner;
    CameraAutoFocusListener(AutoFocusManager owner) { this.owner = owner; }

    public void onAutoFocus(boolean success, Camera camera)
    {

        owner.handler.post(new ResetFlagRunnable(this));
    }
    
}

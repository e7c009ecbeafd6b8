/*
 * Callback contract that receives camera parameters and returns the parameters to use.
 */
package app.ui;

import android.hardware.Camera;

public interface CameraParamsTransformer {
  Camera.Parameters changeCameraParameters(Camera.Parameters paramParameters);
}

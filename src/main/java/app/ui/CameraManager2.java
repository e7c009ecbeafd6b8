/*
 * Wraps an Android Camera for a barcode preview. It opens a camera, computes the display
 * orientation, applies focus, torch, scene and preview-size parameters, and hands single preview
 * frames to a listener. The expected call order is openCamera, setPreviewDisplay,
 * startCameraPreview (which only configures the camera), startPreview, then requestPreviewFrame as
 * often as needed, and finally stopPreview and close. Shared state ties these steps together:
 * cameraInfo from openCamera and configProvider feed the rotation, displayOrientation feeds
 * isRotated and the preview-size choice, and the negotiated previewSize goes to the
 * CameraPreviewCallback that delivers frames.
 */
package app.ui;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.view.SurfaceHolder;

import com.journeyapps.barcodescanner.camera.CameraConfigurationUtils;
import com.journeyapps.barcodescanner.camera.CameraSettings;
import com.google.zxing.client.android.camera.open.OpenCameraInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CameraManager2 {
   static String TAG;
   private Camera camera;
   private Camera.CameraInfo cameraInfo;
   /**
    * Created with this manager and reused for every frame request. It receives the negotiated
    * frame size after configuration and the current listener before each one-shot callback.
    */
   private final CameraPreviewCallback callbackHelper;
   private AmbientLightManager ambientLightManager;
   private AutoFocusManager autoFocusManager;
   /**
    * True between startPreview and stopPreview. It blocks a second start and blocks frame requests
    * while the camera is not previewing.
    */
   private boolean previewing;
   /**
    * Flattened snapshot of the camera's parameters, taken on the first readParameters call and
    * null until then.
    */
   private String savedParameters;
   /**
    * Size picked from the supported list by configProvider. It becomes previewSize when the camera
    * reports no size of its own.
    */
   private Size bestPreviewSize;
   private Size previewSize;
   private ViewSettings settings = new ViewSettings();
   /**
    * Must be set before startCameraPreview, because it supplies the display rotation index and
    * picks the preview size.
    */
   private BoundsCalculator configProvider;
   private Context context;
   /**
    * A value of -1 means not yet computed, and isRotated throws while it stays -1.
    */
   private int displayOrientation = -1;

   static {
      TAG = "";
      int seed = SecureRandomSource.nextInt();
      TAG = ResourceUtils.decodeString("", (short) ((seed | 0xffffdb85) & (~seed | ~-9339)));
   }

   public CameraManager2(Context context) {
      this.context = context;
      this.callbackHelper = new CameraPreviewCallback(this);
   }

   /**
    * Converts the camera's supported preview sizes to Size objects. When the supported list is
    * null it falls back to the single current preview size, and it returns an empty list when that
    * is null too.
    */
   private static List<Size> buildPreviewSizes(Camera.Parameters parameters) {
      List<Camera.Size> supportedSizes = parameters.getSupportedPreviewSizes();
      List<Size> sizes = new ArrayList<>();
      if (supportedSizes == null) {
         Camera.Size currentSize = parameters.getPreviewSize();
         if (currentSize != null) {
            sizes.add(new Size(currentSize.width, currentSize.height));
         }

         return sizes;
      } else {
         for (Camera.Size size : supportedSizes) {
            sizes.add(new Size(size.width, size.height));
         }

         return sizes;
      }
   }

   /**
    * Computes the clockwise angle passed to Camera.setDisplayOrientation by combining the display
    * rotation index with the camera's mounting orientation, using separate formulas for front and
    * back cameras.
    */
   private int computeDisplayRotation() {
      int degrees = 0;
      // Indexes 0 to 3 map to 0, 90, 180 and 270 degrees; any other value leaves degrees at 0.
      int rotation = this.configProvider.getIndex();
      if (rotation != 0) {
         if (rotation != 1) {
            if (rotation != 2) {
               if (rotation == 3) {
                  degrees = 270;
               }
            } else {
               degrees = 180;
            }
         } else {
            degrees = 90;
         }
      }

      int result;
      // Front-facing camera (facing 1): the combined angle is subtracted from 360. For example,
      // orientation 270 with degrees 0 gives (360 - 270) % 360 = 90.
      if (this.cameraInfo.facing == 1) {
         result = (360 - (this.cameraInfo.orientation + degrees) % 360) % 360;
      } else {
         // Back camera: the result is (orientation - degrees + 360) % 360, where the added 360
         // keeps the remainder non-negative. For example, orientation 90 with degrees 270 gives
         // (90 - 270 + 360) % 360 = 180.
         int difference = this.cameraInfo.orientation - degrees;
         int carry = 360;

         // adds 360 without the plus operator
         while (carry != 0) {
            // Each pass XORs the partial sum and shifts the shared bits left as the new carry
            // until none remains; this also holds for a negative difference in two's complement.
            int sum = difference ^ carry;
            carry = (difference & carry) << 1;
            difference = sum;
         }

         result = difference % 360;
      }

      String tag = TAG;
      int seed = RandomSourceLoader.nextInt();
      short key1 = (short) ((seed | 0x4aff) & (~seed | ~19199));
      int seed2 = RandomSourceLoader.nextInt();
      short key2 = (short) (~32478 & seed2 | ~seed2 & 0x7ede);
      int[] chars = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;

      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CodeStrategy strategy = CodeStrategy.forCode(code);
         int shifted = strategy.computeShift(code);
         short mask = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
         int offset = index * key2 + key1;
         chars[index] = strategy.transform(shifted - (~offset & mask | ~mask & offset));
         index = (index & 1) + (index | 1);
      }

      String prefix = new String(chars, 0, index);
      (new StringBuilder(prefix)).append(result).toString();
      return result;
   }

   /**
    * Builds and applies the camera parameters. With safeMode true only the focus setting, preview
    * size and frame-rate tuning are applied; torch, invert colour, barcode scene, stabilisation,
    * focus area and metering are skipped.
    */
   private void setCameraParameters(boolean safeMode) {
      // Starts from the snapshot restored by readParameters, so each call begins from the camera's
      // first-seen parameters rather than whatever an earlier call applied.
      Camera.Parameters parameters = this.readParameters();
      // Without parameters nothing is applied and the method returns early.
      if (parameters == null) {
         String tag = TAG;
         short key1 = (short) (NanotimeSource.nextInt() ^ 0x5627);
         int seed = NanotimeSource.nextInt();
         CipherText.decodeShifted("", key1, (short) ((seed | 0x1f2f) & (~seed | ~7983)));
         return;
      }

      String tag = TAG;
      short key1 = (short) (NanotimeSource.nextInt() ^ 0x4dfe);
      int seed = NanotimeSource.nextInt();
      short key2 = (short) ((seed | 0x42ba) & (~seed | ~17082));
      int[] chars = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;

      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CodeStrategy strategy = CodeStrategy.forCode(code);
         int shifted = strategy.computeShift(code);
         int offset = key1;
         int carry = index;

         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }

         chars[index] = strategy.transform(shifted - offset - key2);
         index = (index & 1) + (index | 1);
      }

      String prefix = new String(chars, 0, index);
      (new StringBuilder(prefix)).append(parameters.flatten()).toString();

      if (safeMode) {
         int seed2 = BitMixer.getSeedInt();
         StringUnmasker.unmask("", (short) ((seed2 | 0xffffdb37) & (~seed2 | ~-9417)),
                 (short) (BitMixer.getSeedInt() ^ 0xffffa3b1));
      }

      // A null mode passes a null focus mode, DARK selects continuous focus, and every other mode
      // selects auto focus. safeMode is forwarded to setFocus as well.
      ViewMode focusMode = this.settings.getMode();
      CameraConfigurationUtils.setFocus(parameters, focusMode == null ? null
              : focusMode == ViewMode.DARK ? CameraSettings.FocusMode.CONTINUOUS : CameraSettings.FocusMode.AUTO, safeMode);
      if (!safeMode) {
         // Full mode always turns the torch off here; setTorch can switch it on later.
         CameraConfigurationUtils.setTorch(parameters, false);
         if (this.settings.isVisible()) {
            CameraConfigurationUtils.setInvertColor(parameters);
         }

         if (this.settings.isPinned()) {
            CameraConfigurationUtils.setBarcodeSceneMode(parameters);
         }

         if (this.settings.isExpanded()) {
            CameraConfigurationUtils.setVideoStabilization(parameters);
            CameraConfigurationUtils.setFocusArea(parameters);
            CameraConfigurationUtils.setMetering(parameters);
         }
      }

      // With no known sizes, bestPreviewSize is cleared and the camera keeps its own preview size.
      // Otherwise configProvider picks one using isRotated, which requires displayOrientation to
      // have been computed already.
      List<Size> sizes = buildPreviewSizes(parameters);
      if (sizes.size() == 0) {
         this.bestPreviewSize = null;
      } else {
         this.bestPreviewSize = this.configProvider.selectBest(sizes, this.isRotated());
         parameters.setPreviewSize(this.bestPreviewSize.width, this.bestPreviewSize.height);
      }

      // Frame-rate tuning runs only when Build.DEVICE equals the string returned by unmaskShort.
      String device = Build.DEVICE;
      int seed3 = BitMixer.getSeedInt();
      if (device.equals(StringUnmasker.unmaskShort("", (short) (~-15160 & seed3 | ~seed3 & ~0x3b37)))) {
         CameraConfigurationUtils.setBestPreviewFPS(parameters);
      }

      int seed4 = RandomSourceLoader.nextInt();
      int seed5 = RandomSourceLoader.nextInt();
      String finalPrefix = StringScrambler.descramble("", (short) (~12027 & seed4 | ~seed4 & 0x2efb),
              (short) (~915 & seed5 | ~seed5 & 0x393));
      (new StringBuilder(finalPrefix)).append(parameters.flatten()).toString();
      // Applies everything in one call. Camera.setParameters throws a RuntimeException when the
      // camera rejects a value, and configureCamera catches that to retry with safeMode.
      this.camera.setParameters(parameters);
   }

   private void setDisplayOrientation(int rotation) {
      this.camera.setDisplayOrientation(rotation);
   }

   /**
    * Configures the opened camera in a fixed order: orientation first, because preview-size
    * selection calls isRotated, then the parameters, then the size the camera accepted.
    */
   private void configureCamera() {
      // If computing the rotation throws, the assignment never happens and displayOrientation
      // keeps its previous value.
      try {
         this.setDisplayOrientation(this.displayOrientation = this.computeDisplayRotation());
      } catch (Exception e) {
         String tag = TAG;
         int seed = SeedHolder.getSeedInt();
         StringUnmasker.unmaskPair("", (short) ((seed | 0x3c3d) & (~seed | ~15421)),
                 (short) (SeedHolder.getSeedInt() ^ 0x7473));
      }

      // falls back to safe mode when the full configuration is rejected
      try {
         this.setCameraParameters(false);
      } catch (Exception e) {
         // If the safeMode attempt also fails, the error is swallowed and the camera keeps the
         // parameters it already had.
         try {
            this.setCameraParameters(true);
         } catch (Exception e1) {
            String tag = TAG;
            CipherText.decodeSimple("", (short) (SecureRandomSource.nextInt() ^ 0xffffc537));
         }
      }

      // Reads back the size the camera actually accepted, which can differ from bestPreviewSize.
      // bestPreviewSize is used only when the camera reports no size.
      Camera.Size size = this.camera.getParameters().getPreviewSize();
      if (size == null) {
         this.previewSize = this.bestPreviewSize;
      } else {
         this.previewSize = new Size(size.width, size.height);
      }

      // Hands the negotiated size to the callback helper before any frame is requested.
      this.callbackHelper.setFrameSize(this.previewSize);
   }

   /**
    * The first call stores the camera's parameters as a flattened string. Every later call writes
    * that snapshot back into a fresh Parameters object, so configurations do not build on each
    * other.
    */
   private Camera.Parameters readParameters() {
      Camera.Parameters parameters = this.camera.getParameters();
      if (this.savedParameters == null) {
         this.savedParameters = parameters.flatten();
      } else {
         parameters.unflatten(this.savedParameters);
      }

      return parameters;
   }

   public ViewSettings getSettings() {
      return this.settings;
   }

   /**
    * Changes the torch only when a camera is open and the requested state differs from isTorchOn.
    * Auto focus is stopped around the parameter change and restarted afterwards, and exposure is
    * also adjusted when settings.isEnabled() is true. Runtime failures are caught.
    */
   public void setTorch(boolean on) {
      if (this.camera != null) {
         try {
            if (on != this.isTorchOn()) {
               AutoFocusManager focusManager = this.autoFocusManager;
               if (focusManager != null) {
                  focusManager.stop();
               }

               Camera.Parameters parameters = this.camera.getParameters();
               CameraConfigurationUtils.setTorch(parameters, on);
               if (this.settings.isEnabled()) {
                  CameraConfigurationUtils.setBestExposure(parameters, on);
               }

               this.camera.setParameters(parameters);
               AutoFocusManager restartedManager = this.autoFocusManager;
               if (restartedManager != null) {
                  restartedManager.start();
               }
            }
         } catch (RuntimeException e) {
            String tag = TAG;
            int seed = SecureRandomSource.nextInt();
            short key = (short) ((seed | 0xffffd5fa) & (~seed | ~-10758));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;

            while (cursor.hasNext()) {
               int code = cursor.nextChar();
               CodeStrategy strategy = CodeStrategy.forCode(code);
               chars[index] = strategy.transform(strategy.computeShift(code) - (~index & key | ~key & index));
               index = (index & 1) + (index | 1);
            }

            new String(chars, 0, index);
         }
      }
   }

   /**
    * Lets a caller edit the live parameters: the transformer receives the current Parameters and
    * its return value is applied. It does nothing without an open camera, and runtime failures,
    * including rejected values, are caught.
    */
   public void changeParameters(CameraParamsTransformer transformer) {
      Camera currentCamera = this.camera;
      if (currentCamera != null) {
         try {
            currentCamera.setParameters(transformer.changeCameraParameters(currentCamera.getParameters()));
         } catch (RuntimeException e) {
            String tag = TAG;
            short key1 = (short) (SecureRandomSource.nextInt() ^ 0xfffff8cf);
            int seed = SecureRandomSource.nextInt();
            CommonUtils.decodeString(
               "",
               key1,
               (short) (~-2824 & seed | ~seed & ~0xb07)
            );
         }
      }

   }

   public void setPreviewDisplay(SurfaceHolder holder) throws IOException {
      this.applyPreviewDisplay(new PreviewTarget(holder));
   }

   /**
    * Requires openCamera first and throws a RuntimeException otherwise. It only configures the
    * camera; startPreview must still be called to begin streaming.
    */
   public void startCameraPreview() {
      if (this.camera == null) {
         int seed = SecureRandomSource.nextInt();
         short key1 = (short) (~-5359 & seed | ~seed & ~0x14ee);
         int seed2 = SecureRandomSource.nextInt();
         short key2 = (short) (~-25513 & seed2 | ~seed2 & ~0x63a8);
         String message = CipherText.decodeMixed("", key1, key2);
         throw new RuntimeException(message);
      } else {
         this.configureCamera();
      }
   }

   public Camera getCamera() {
      return this.camera;
   }

   public int getDisplayOrientation() {
      return this.displayOrientation;
   }

   /**
    * Requires an open camera. Returns false when the parameters or the flash mode are null;
    * otherwise it returns true only when the flash mode equals one of two names built at run time.
    */
   public boolean isTorchOn() {
      Camera.Parameters parameters = this.camera.getParameters();
      boolean torchOn = false;
      if (parameters != null) {
         String flashMode = parameters.getFlashMode();
         if (flashMode != null) {
            int seed = BitMixer.getSeedInt();
            if (!TextUnscrambler.unscramble("", (short) (~-19280 & seed | ~seed & ~0x4b4f)).equals(flashMode)) {
               short key = (short) (RandomSourceLoader.nextInt() ^ 0x4328);
               int[] chars = new int["".length()];
               StringCursor cursor = new StringCursor("");
               int index = 0;

               while (cursor.hasNext()) {
                  int code = cursor.nextChar();
                  CodeStrategy strategy = CodeStrategy.forCode(code);
                  int shifted = strategy.computeShift(code);
                  int doubled = key;
                  int carry = key;

                  while (carry != 0) {
                     int sum = doubled ^ carry;
                     carry = (doubled & carry) << 1;
                     doubled = sum;
                  }

                  chars[index] = strategy.transform(shifted - ((doubled & key) + (doubled | key) + index));
                  index++;
               }

               if (!new String(chars, 0, index).equals(flashMode)) {
                  return torchOn;
               }
            }

            torchOn = true;
         }
      }

      return torchOn;
   }

   /**
    * True for 90 or 270 degrees, where width and height swap between camera and screen, and false
    * for 0 or 180. Throws IllegalStateException while displayOrientation is still -1, before any
    * orientation has been computed.
    */
   public boolean isRotated() {
      int orientation = this.displayOrientation;
      if (orientation != -1) {
         return orientation % 180 != 0;
      } else {
         short key = (short) (NanotimeSource.nextInt() ^ 0x8f1);
         int[] chars = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;

         while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shifted = strategy.computeShift(code);
            int offset = (key & key) + (key | key);
            int carry = key;

            while (carry != 0) {
               int sum = offset ^ carry;
               carry = (offset & carry) << 1;
               offset = sum;
            }

            int step = (offset & index) + (offset | index);
            chars[index] = strategy.transform((step & shifted) + (step | shifted));
            index++;
         }

         String message = new String(chars, 0, index);
         throw new IllegalStateException(message);
      }
   }

   /**
    * Releases the camera and clears the reference, so a second call does nothing and isOpen
    * returns false. It does not stop the preview or the focus and light managers; stopPreview does
    * that.
    */
   public void close() {
      if (this.camera != null) {
         this.camera.release();
         this.camera = null;
      }

   }

   /**
    * Works only while previewing. The one-shot callback delivers a single frame to the listener,
    * so each further frame needs another call.
    */
   public void requestPreviewFrame(ResultListener7 listener) {
      Camera currentCamera = this.camera;
      if (currentCamera != null && this.previewing) {
         this.callbackHelper.setFrameListener(listener);
         currentCamera.setOneShotPreviewCallback(this.callbackHelper);
      }

   }

   /**
    * Returns null before configuration. Otherwise the size is transposed when isRotated is true,
    * giving the size in display orientation.
    */
   public Size getPreviewSize() {
      if (this.previewSize == null) {
         return null;
      } else {
         return this.isRotated() ? this.previewSize.transpose() : this.previewSize;
      }
   }

   /**
    * Unlike getPreviewSize, this returns the size in the camera's own orientation and never
    * transposes it.
    */
   public Size getCameraResolution() {
      return this.previewSize;
   }

   /**
    * Stops and drops both managers even when not previewing. The preview itself is stopped only if
    * it is running, and the frame listener is cleared at the same time.
    */
   public void stopPreview() {
      if (this.autoFocusManager != null) {
         this.autoFocusManager.stop();
         this.autoFocusManager = null;
      }

      if (this.ambientLightManager != null) {
         this.ambientLightManager.stop();
         this.ambientLightManager = null;
      }

      if (this.camera != null && this.previewing) {
         this.camera.stopPreview();
         this.callbackHelper.setFrameListener(null);
         this.previewing = false;
      }

   }

   public void setSettings(ViewSettings settings) {
      this.settings = settings;
   }

   public boolean isOpen() {
      return this.camera != null;
   }

   /**
    * Ignored when no camera is open or the preview is already running. New focus and ambient-light
    * managers are created with the current settings on each start, and the light manager is
    * started explicitly.
    */
   public void startPreview() {
      Camera currentCamera = this.camera;
      if (currentCamera != null && !this.previewing) {
         currentCamera.startPreview();
         this.previewing = true;
         this.autoFocusManager = new AutoFocusManager(this.camera, this.settings);
         this.ambientLightManager = new AmbientLightManager(this.context, this, this.settings);
         this.ambientLightManager.start();
      }

   }

   public BoundsCalculator getConfigProvider() {
      return this.configProvider;
   }

   public void setConfigProvider(BoundsCalculator configProvider) {
      this.configProvider = configProvider;
   }

   /**
    * Opens the camera chosen by settings.getPageIndex() and throws a RuntimeException if none
    * opens. On success it fills cameraInfo for the resolved camera id, which
    * computeDisplayRotation needs.
    */
   public void openCamera() {
      this.camera = OpenCameraInterface.open(this.settings.getPageIndex());
      if (this.camera == null) {
         short key = (short) (NanotimeSource.nextInt() ^ 0x4e61);
         String message = StringDecoder.decryptFirst(
            "",
            key
         );
         throw new RuntimeException(message);
      } else {
         Camera.getCameraInfo(OpenCameraInterface.getCameraId(this.settings.getPageIndex()), this.cameraInfo = new Camera.CameraInfo());
      }
   }

   /**
    * Passes the current camera, which is null before openCamera, to the target.
    */
   public void applyPreviewDisplay(PreviewTarget target) throws IOException {
      target.applyPreviewTo(this.camera);
   }
}

package app.ui;

import android.content.Context;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.zxing.client.android.R;

public class CameraManager {

    static String sTag = "";

    private ViewSettings cameraSettings = new ViewSettings();
    CameraManager2 camera;
    PreviewTarget surface;
    private BoundsCalculator previewCallback;
    private Handler mainHandler;

    Handler errorHandler;
    BackgroundHandler cameraExecutor;

    boolean opened = false;
    boolean stopped = true;

    private Runnable openTask = new BackgroundTaskRunnable(this);
    private Runnable autoFocusTask = new CameraPreviewRunnable(this);
    private Runnable startPreviewTask = new CheckSessionRunnable(this);
    private Runnable stopPreviewTask = new CameraCloser(this);

    /**
     * Creates a camera for the given context.
     *
     * @param context The calling {@link Context}.
     */
    public CameraManager(Context context) {
        ThreadUtils.assertMainThread();
        cameraExecutor = BackgroundHandler.getInstance();
        camera = new CameraManager2(context);
        camera.setSettings(cameraSettings);
        mainHandler = new Handler();
    }

    /**
     * Uses the given camera.
     *
     * @param camera The camera to preview.
     */
    public CameraManager(CameraManager2 camera) {
        ThreadUtils.assertMainThread();
        this.camera = camera;
    }

    public void setPreviewCallback(BoundsCalculator previewCallback) {
        this.previewCallback = previewCallback;
        camera.setConfigProvider(previewCallback);
    }

    public BoundsCalculator getPreviewCallback() {
        return previewCallback;
    }

    /**
     * An error handler can be provided which will receive exceptions as the message's
     * `obj` payload.
     *
     * @param errorHandler The error handler to be called on exception.
     */
    public void setErrorHandler(Handler errorHandler) {
        this.errorHandler = errorHandler;
    }

    final void notifyError(Exception e) {
        Handler errorHandler = this.errorHandler;
        if (errorHandler != null) {
            errorHandler.obtainMessage(R.id.zxing_camera_error, e).sendToTarget();
        }
    }

    /**
     * Opens the camera asynchronously.
     */
    public void open() {
        ThreadUtils.assertMainThread();
        opened = true;
        stopped = false;
        cameraExecutor.acquire(openTask);
    }

    /**
     * Closes asynchronously the camera.
     */
    public void close() {
        ThreadUtils.assertMainThread();

        if (opened) {
            cameraExecutor.post(stopPreviewTask);
        } else {
            stopped = true;
        }

        opened = false;
    }

    /**
     * Requests a new preview frame from the camera.
     *
     * @param callback A callback to send the new frame to.
     */
    public void requestPreviewFrame(ResultListener7 callback) {
        mainHandler.post(new ReadyRunnable(this, callback));
    }

    /**
     * Starts asynchronously the camera preview.
     */
    public void startPreview() {
        ThreadUtils.assertMainThread();
        checkOpened();
        cameraExecutor.post(startPreviewTask);
    }

    public void setTorch(boolean torch) {
        ThreadUtils.assertMainThread();
        if (opened) {
            cameraExecutor.post(new ToggleRunnable(this, torch));
        }
    }

    /**
     * Asks asynchronously for focus.
     *
     * @param callback To be called after auto focus request executed.
     */
    public void requestAutoFocus(CameraParamsTransformer callback) {
        ThreadUtils.assertMainThread();
        if (opened) {
            cameraExecutor.post(new ResultDispatcher(this, callback));
        }
    }

    /**
     * Asks asynchronously to cancel the focus request.
     */
    public void cancelAutoFocus() {
        ThreadUtils.assertMainThread();
        checkOpened();
        cameraExecutor.post(autoFocusTask);
    }

    /**
     * @return a handle to the CameraManager2 object
     */
    protected CameraManager2 getCamera() {
        return camera;
    }

    /**
     * @return the executor that runs the camera tasks
     */
    protected BackgroundHandler getCameraExecutor() {
        return cameraExecutor;
    }

    /**
     * @return the preview target of the camera
     */
    protected PreviewTarget getSurface() {
        return surface;
    }

    /**
     * @return the Camera Settings
     */
    public ViewSettings getCameraSettings() {
        return cameraSettings;
    }

    /**
     * Sets the Camera Settings - this will not have effect after the manager is opened
     */
    public void setCameraSettings(ViewSettings cameraSettings) {
        if (!opened) {
            this.cameraSettings = cameraSettings;
            camera.setSettings(cameraSettings);
        }
    }

    /**
     * Returns whether the CameraManager has stopped or not.
     *
     * @return true if the CameraManager has been closed, does not indicate anything about when open
     * or preview are called/complete.
     */
    public boolean isStopped() {
        return stopped;
    }

    /**
     * Returns whether the underlying CameraManager is opened.
     */
    public boolean isOpen() {
        return opened;
    }

    /**
     * @return the preview size reported by the camera
     */
    final Size getFrameBuffer() {
        return camera.getPreviewSize();
    }

    /**
     * @return the display orientation reported by the camera
     */
    public int getCameraRotation() {
        return camera.getDisplayOrientation();
    }

    public void setSurface(PreviewTarget surface) {
        this.surface = surface;
    }

    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        setSurface(new PreviewTarget(surfaceHolder));
    }

    private void checkOpened() {
        if (!opened) {
            throw new IllegalStateException(StringDecoder.decryptSecond("", ((short) (SeedGenerator.getSeedInt() ^ 15007))));
        }
    }

    static {
        short key = (short)(RandomSource3.nextInt3() ^ -27974);
        int[] data = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            int idx = i % StringDecoder.decodeTable.length;
            int key2 = StringDecoder.decodeTable[idx];
            int mix = (key & i) + (key | i);
            int val = shift - (key2 ^ mix);
            data[i] = strategy.transform(val);
            i++;
        }
        sTag = new String(data, 0, i);
    }
}

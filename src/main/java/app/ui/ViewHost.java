package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.zxing.client.android.R;

import java.util.ArrayList;
import java.util.List;

// The camera preview that the scanner view draws on: opens the camera, shows its preview on a
// surface sized to this view, and tells its state listeners (LoginCallback: onLoginComplete when
// the preview is sized, onLoginStart when it runs, onLoginProgress when it stops, onLoginError and
// onLoginCancel when the camera fails or closes) through stateListener.
public class ViewHost extends ViewGroup {
    static final String TAG = ViewHost.class.getSimpleName();

    private CameraManager cameraInstance;
    Handler handler;
    private SurfaceView surfaceView;
    private boolean previewActive;
    final List<LoginCallback> callbacks = new ArrayList<>();
    final LoginCallback stateListener = new CallbackDispatcherListener(this);
    private Size containerSize;
    private Size previewSize;
    Size surfaceSize;
    Size size;
    private Rect surfaceRect;
    private Rect framingRect;
    private Rect previewFramingRect;
    private Size framingRectSize;
    private ViewSettings viewSettings = new ViewSettings();
    private boolean torchOn;
    private final ScreenRotationTracker rotationTracker = new ScreenRotationTracker();
    private int openedRotation = -1;

    public ViewHost(Context context) {
        super(context);
        initialize();
    }

    public ViewHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ViewHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        if (getBackground() == null) {
            setBackgroundColor(Color.BLACK);
        }
        handler = new Handler(new CameraMessageHandler(this));
    }

    // Reads the framing rect size that the layout asks for.
    public void applyAttributes(AttributeSet attrs) {
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.zxing_camera_preview);
        int framingRectWidth = (int) styledAttributes.getDimension(R.styleable.zxing_camera_preview_zxing_framing_rect_width, -1);
        int framingRectHeight = (int) styledAttributes.getDimension(R.styleable.zxing_camera_preview_zxing_framing_rect_height, -1);
        if (framingRectWidth > 0 && framingRectHeight > 0) {
            framingRectSize = new Size(framingRectWidth, framingRectHeight);
        }
        styledAttributes.recycle();
    }

    public void setViewSettings(ViewSettings viewSettings) {
        this.viewSettings = viewSettings;
    }

    public void setTorch(boolean on) {
        torchOn = on;
        if (cameraInstance != null) {
            cameraInstance.setTorch(on);
        }
    }

    public void addStateListener(LoginCallback listener) {
        callbacks.add(listener);
    }

    public Rect getFramingRect() {
        return framingRect;
    }

    public Rect getPreviewFramingRect() {
        return previewFramingRect;
    }

    public CameraManager getCameraInstance() {
        return cameraInstance;
    }

    public boolean isActive() {
        return cameraInstance != null;
    }

    // Hands the camera parameters to the transformer on the camera thread, once the camera is open.
    public void setResultPointCallback(CameraParamsTransformer callback) {
        if (cameraInstance != null) {
            cameraInstance.requestAutoFocus(callback);
        }
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    // Opens the camera and the surface that shows its preview.
    public void resume() {
        ThreadUtils.assertMainThread();
        openedRotation = displayRotation();
        rotationTracker.start(getContext(), new DelayedPostListener(this));
        if (cameraInstance == null) {
            cameraInstance = new CameraManager(getContext());
            cameraInstance.setCameraSettings(viewSettings);
            cameraInstance.setErrorHandler(handler);
            cameraInstance.open();
        }
        if (surfaceView == null) {
            surfaceView = new SurfaceView(getContext());
            surfaceView.getHolder().addCallback(new SurfaceCallback(this));
            addView(surfaceView);
        }
        requestLayout();
    }

    public void pause() {
        ThreadUtils.assertMainThread();
        rotationTracker.stop();
        if (cameraInstance != null) {
            cameraInstance.close();
            cameraInstance = null;
            previewActive = false;
        } else {
            handler.sendEmptyMessage(R.id.zxing_camera_closed);
        }
        containerSize = null;
        previewSize = null;
        previewFramingRect = null;
        stateListener.onLoginProgress();
    }

    protected void onPreviewStarted() {
    }

    // The display turned (DelayedPostListener, a moment later): an open camera is reopened for the new rotation.
    void rotationChanged() {
        if (isActive() && displayRotation() != openedRotation) {
            pause();
            resume();
        }
    }

    private int displayRotation() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getRotation();
    }

    // The camera reports the size of its preview.
    void previewSized(Size size) {
        previewSize = size;
        if (containerSize != null) {
            calculateFrames();
            requestLayout();
            startPreviewIfReady();
        }
    }

    // The preview surface got its size.
    void applySurfaceSize() {
        startPreviewIfReady();
    }

    // A texture surface got its size.
    void updateTransform() {
        surfaceSize = size;
        startPreviewIfReady();
    }

    private void calculateFrames() {
        if (containerSize == null || previewSize == null) {
            return;
        }
        Size scaled = previewSize.scaleToFill(containerSize);
        int left = (containerSize.width - scaled.width) / 2;
        int top = (containerSize.height - scaled.height) / 2;
        surfaceRect = new Rect(left, top, left + scaled.width, top + scaled.height);
        Rect container = new Rect(0, 0, containerSize.width, containerSize.height);
        framingRect = new Rect(container);
        framingRect.intersect(surfaceRect);
        if (framingRectSize != null) {
            framingRect.inset(Math.max(0, (framingRect.width() - framingRectSize.width) / 2),
                    Math.max(0, (framingRect.height() - framingRectSize.height) / 2));
        } else {
            int margin = Math.min(framingRect.width(), framingRect.height()) / 10;
            framingRect.inset(margin, margin);
            if (framingRect.height() > framingRect.width()) {
                framingRect.inset(0, (framingRect.height() - framingRect.width()) / 2);
            }
        }
        if (framingRect.isEmpty()) {
            framingRect = null;
            previewFramingRect = null;
            return;
        }
        previewFramingRect = new Rect(framingRect);
        previewFramingRect.offset(-surfaceRect.left, -surfaceRect.top);
        previewFramingRect = new Rect(previewFramingRect.left * previewSize.width / surfaceRect.width(),
                previewFramingRect.top * previewSize.height / surfaceRect.height(),
                previewFramingRect.right * previewSize.width / surfaceRect.width(),
                previewFramingRect.bottom * previewSize.height / surfaceRect.height());
        stateListener.onLoginComplete();
    }

    private void startPreviewIfReady() {
        if (surfaceSize == null || previewSize == null || surfaceRect == null || previewActive || cameraInstance == null) {
            return;
        }
        if (surfaceView != null && surfaceSize.equals(new Size(surfaceRect.width(), surfaceRect.height()))) {
            cameraInstance.setSurface(new PreviewTarget(surfaceView.getHolder()));
        } else {
            return;
        }
        cameraInstance.startPreview();
        previewActive = true;
        setTorch(torchOn);
        onPreviewStarted();
        stateListener.onLoginStart();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        containerSize = new Size(r - l, b - t);
        calculateFrames();
        if (surfaceView != null) {
            if (surfaceRect == null) {
                surfaceView.layout(0, 0, getWidth(), getHeight());
            } else {
                surfaceView.layout(surfaceRect.left, surfaceRect.top, surfaceRect.right, surfaceRect.bottom);
            }
        }
        startPreviewIfReady();
    }
}

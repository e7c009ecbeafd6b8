package app.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

// The camera copy's light watcher (CameraManager2 starts it with the preview): while the scan settings ask
// for the automatic torch (ViewSettings.isLocked), the torch goes on in the dark and off in bright light.
final class AmbientLightManager implements SensorEventListener {
    private static final float TOO_DARK_LUX = 45.0f;
    private static final float BRIGHT_ENOUGH_LUX = 450.0f;

    private final Context context;
    private final CameraManager2 cameraManager;
    private final ViewSettings settings;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Sensor lightSensor;

    AmbientLightManager(Context context, CameraManager2 cameraManager, ViewSettings settings) {
        this.context = context;
        this.cameraManager = cameraManager;
        this.settings = settings;
    }

    void start() {
        if (settings.isLocked()) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            if (lightSensor != null) {
                sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    void stop() {
        if (lightSensor != null) {
            ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
            lightSensor = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float lux = event.values[0];
        if (lux <= TOO_DARK_LUX) {
            handler.post(() -> cameraManager.setTorch(true));
        } else if (lux >= BRIGHT_ENOUGH_LUX) {
            handler.post(() -> cameraManager.setTorch(false));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

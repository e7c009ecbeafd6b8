package app.ui;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

// The id of this installation (made once per run of the app), and new ids for single requests.
public final class DeviceIdProvider {
    private static String deviceId;

    private DeviceIdProvider() {
    }

    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
        }
        return deviceId;
    }

    public static String currentId() {
        return getDeviceId();
    }

    public static String getId() {
        return getDeviceId();
    }

    public static String deviceSignatureId() {
        return getDeviceId();
    }

    public static String getUuid() {
        return UUID.randomUUID().toString();
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}

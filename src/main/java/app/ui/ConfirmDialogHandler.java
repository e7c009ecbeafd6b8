package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.client.android.BeepManager;
import com.google.zxing.client.android.InactivityTimer;
import com.google.zxing.client.android.Intents;
import com.google.zxing.client.android.R;

// The capture manager of the scanner screen (BarcodeScannerActivity): opens the camera (asking for its
// permission), decodes one code, beeps and hands it back to the activity as its result. The activity
// finishes when the camera fails (after a message), closes, the screen stays idle, or the intent's timeout
// passes.
public class ConfirmDialogHandler {
    static final String TAG = ConfirmDialogHandler.class.getSimpleName();
    private static final int CAMERA_PERMISSION_REQUEST = 250;

    private final Activity activity;
    private final BarcodeScannerView barcodeView;
    final ScannerView scannerView;
    final BeepManager beepManager;
    final Handler handler = new Handler();
    private final InactivityTimer inactivityTimer;
    // finish the activity once the camera has closed
    boolean isWaitingForLogin;
    private boolean destroyed;

    public ConfirmDialogHandler(Activity activity, BarcodeScannerView barcodeView) {
        this.activity = activity;
        this.barcodeView = barcodeView;
        this.scannerView = barcodeView.getBarcodeSurface();
        scannerView.addStateListener(new ExportCallbackAdapter(this));
        inactivityTimer = new InactivityTimer(activity, new StartupRunnable(this));
        beepManager = new BeepManager(activity);
    }

    public void initializeFromIntent(Intent intent, Bundle savedInstanceState) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (intent == null) {
            return;
        }
        barcodeView.applyIntent(intent);
        if (intent.hasExtra(Intents.Scan.TIMEOUT)) {
            handler.postDelayed(new RefreshRunnable(this), intent.getLongExtra(Intents.Scan.TIMEOUT, 0L));
        }
    }

    public void decode() {
        barcodeView.decodeSingle(new ScanCallback(this));
    }

    // a decoded code: the activity's result
    void onCallbackResult(DecodeResult result) {
        Intent intent = new Intent(Intents.Scan.ACTION);
        intent.putExtra(Intents.Scan.RESULT, result.getText());
        intent.putExtra(Intents.Scan.RESULT_FORMAT, result.getBarcodeFormat().toString());
        activity.setResult(Activity.RESULT_OK, intent);
        closeAndFinish();
    }

    // the intent's timeout passed before a code was read
    void handleConfirm() {
        Intent intent = new Intent(Intents.Scan.ACTION);
        intent.putExtra(Intents.Scan.TIMEOUT, true);
        activity.setResult(Activity.RESULT_CANCELED, intent);
        closeAndFinish();
    }

    private void closeAndFinish() {
        if (scannerView.isActive()) {
            isWaitingForLogin = true;
            scannerView.pause();
        } else {
            activity.finish();
        }
        inactivityTimer.cancel();
    }

    public void onResume() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            barcodeView.resumeScanning();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
        }
        inactivityTimer.start();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != CAMERA_PERMISSION_REQUEST) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            barcodeView.resumeScanning();
        } else {
            onReloginFailed();
        }
    }

    public void onPause() {
        inactivityTimer.cancel();
        barcodeView.pauseScanning();
    }

    public void onDestroy() {
        destroyed = true;
        inactivityTimer.cancel();
        handler.removeCallbacksAndMessages(null);
    }

    // nothing of a capture is kept across a restart: each start decodes anew
    public void onSaveInstanceState(Bundle outState) {
    }

    // the camera failed: tell the user, then finish
    void onReloginFailed() {
        if (activity.isFinishing() || destroyed || isWaitingForLogin) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.zxing_app_name))
                .setMessage(activity.getString(R.string.zxing_msg_camera_framework_bug))
                .setPositiveButton(R.string.zxing_button_ok, new ReflectiveActionListener(this))
                .setOnCancelListener(new CancelDialogListener(this))
                .show();
    }

    // the message's button, its cancel, the camera closed, the screen stayed idle: each finishes
    void onActionDone() {
        activity.finish();
    }

    void cancel() {
        activity.finish();
    }

    void continueAfterLogin() {
        activity.finish();
    }

    void proceed() {
        activity.finish();
    }
}

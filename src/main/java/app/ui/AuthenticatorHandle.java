package app.ui;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kh.com.ucb.ebank.mobilebanking.R;

// The quick log-in's fingerprint helper: asks the BiometricManager what the device offers and runs the
// system prompt over a screen; BiometricAuthCallback hands the outcome to the screen's DialogActions.
public class AuthenticatorHandle {
    private final BiometricManager manager;
    final DialogActions listener;
    private boolean lockedOut;
    private BiometricPrompt prompt;

    public AuthenticatorHandle(BiometricManager manager, DialogActions listener) {
        this.manager = manager;
        this.listener = listener;
    }

    public int hasEnrolledFingerprints() {
        return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }

    public int isBiometricSupported() {
        return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
    }

    public void startAuthenticate(Fragment fragment) {
        prompt = new BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()),
                new BiometricAuthCallback(this));
        prompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(fragment.getString(R.string.auth_fingerprint))
                .setNegativeButtonText(fragment.getString(android.R.string.cancel))
                .build());
    }

    public void stopAuthenticate() {
        if (prompt != null) {
            prompt.cancelAuthentication();
            prompt = null;
        }
    }

    static void setFlag(AuthenticatorHandle owner, boolean lockedOut) {
        owner.lockedOut = lockedOut;
    }

    static boolean getValue(AuthenticatorHandle owner) {
        return owner.lockedOut;
    }

    static boolean isFlagSet(AuthenticatorHandle owner) {
        return owner.lockedOut;
    }
}

/*
 * Passes BiometricPrompt results to the listener held by an AuthenticatorHandle. Error codes map
 * to cancel or lockout callbacks, and a flag on the handle decides whether a later generic error
 * gets reported.
 */
package app.ui;

import androidx.biometric.BiometricPrompt;

class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
   final AuthenticatorHandle owner;

   BiometricAuthCallback(final AuthenticatorHandle owner) {
      this.owner = owner;
   }

   @Override
   public void onAuthenticationError(int errorCode, CharSequence errString) {
      super.onAuthenticationError(errorCode, errString);
      // In BiometricPrompt, 10 is ERROR_USER_CANCELED and 7 is ERROR_LOCKOUT.
      if (errorCode == 10) {
         this.owner.listener.onCancel();
      } else if (errorCode == 7) {
         AuthenticatorHandle.setFlag(this.owner, true);
         this.owner.listener.onFingerprintLocked(AuthenticatorHandle.getValue(this.owner));
      } else if (!AuthenticatorHandle.isFlagSet(this.owner)) {
         AuthenticatorHandle.setFlag(this.owner, false);
         this.owner.listener.onFingerprintLocked(AuthenticatorHandle.getValue(this.owner));
      }

   }

   @Override
   public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
      super.onAuthenticationSucceeded(authenticationResult);
      this.owner.listener.onFingerprintSucceeded();
   }

   @Override
   public void onAuthenticationFailed() {
      super.onAuthenticationFailed();
      // One failed attempt clears the flag, so the next non-lockout error is reported again.
      AuthenticatorHandle.setFlag(this.owner, false);
      this.owner.listener.onFingerprintError();
   }
}

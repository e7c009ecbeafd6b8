/*
 * Listener for the result of a phone-number check; both outcomes hide the progress bar first. A
 * successful response shows top-up info for the stored position and phone number. An unsuccessful
 * one reports a top-up error and sets isSubmitting to false. A thrown error only hides the
 * progress bar.
 */
package app.ui;

class PhoneCheckCallback implements ScreenEventListener {
   final TopUpInfoViewModel outer;
   final int position;
   final String phoneNumber;

   PhoneCheckCallback(TopUpInfoViewModel outer, int position, String phoneNumber) {
      this.outer = outer;
      this.position = position;
      this.phoneNumber = phoneNumber;
   }

   @Override
   public void onError(Throwable error) {
      TopUpInfoViewModel.navigatorOf(this.outer).hideProgressbar();
   }

   @Override
   public void onScreenEvent(ApiResponseBody response) {
      TopUpInfoViewModel.navigatorOf(this.outer).hideProgressbar();
      if (response.isSuccessful()) {
         TopUpInfoViewModel.showTopUpInfoOf(this.outer, this.position, this.phoneNumber);
      } else {
         TopUpInfoViewModel.navigatorOf(this.outer).onTopUpError();
         this.outer.isSubmitting.set(false);
      }

   }
}

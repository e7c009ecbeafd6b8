/*
 * On an image load failure, shows the target view's fallback image, then reports the error.
 */
package app.ui;

class ErrorImageHandler implements ResultCallback20<Throwable> {
    final FallbackImageView target;

    ErrorImageHandler(FallbackImageView view) {
        this.target = view;
    }

    @Override
    public void onResult(Throwable error) {
        // Zero means no fallback image is set; the listener is still called.
        if (this.target.errorResource != 0) {
            this.target.setImageResource(this.target.errorResource);
        }
        (this.target.errorListener != null ? this.target.errorListener : FallbackImageView.DEFAULT_ERROR_LISTENER).onResult(error);
    }
}

package app.ui;

import androidx.annotation.NonNull;

/**
 * Callback contract that adds a non-null DescriptionResponse result to ErrorCallback2.
 */
public interface ResponseHandler extends ErrorCallback2 {
    void onResult(@NonNull DescriptionResponse response);
}

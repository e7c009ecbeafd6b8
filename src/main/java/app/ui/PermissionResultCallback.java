package app.ui;

import androidx.activity.result.ActivityResultCallback;

/** Takes the photo that the camera saved to the upload screen's image address as a picked file. */
class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    final UploadFileFragment fragment;

    PermissionResultCallback(final UploadFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean saved) {
        if (Boolean.TRUE.equals(saved)) {
            UploadFileFragment.deliverSelectedFile(fragment, UploadFileFragment.getCameraImageUri(fragment));
        }
    }
}

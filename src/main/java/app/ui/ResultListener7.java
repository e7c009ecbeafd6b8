package app.ui;

public interface ResultListener7 {

    /**
     * Takes the failure; onSuccess receives the result.
     */
    void onError(Exception camera);

    /**
     * Called with the result on success.
     */
    void onSuccess(CameraFrame cameraImage);
}

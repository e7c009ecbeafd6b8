package app.ui;

/**
 * Runnable that applies the given transformer to the owner's camera.
 *
 */
class ResultDispatcher implements Runnable {
    final CameraManager owner;
    final CameraParamsTransformer result;
    ResultDispatcher(CameraManager owner, CameraParamsTransformer result) {
    this.owner = owner;
    this.result = result;
    }
    @Override
    public void run() {
        owner.camera.changeParameters(result);
    }
}

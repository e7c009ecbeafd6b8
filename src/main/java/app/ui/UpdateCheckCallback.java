/*
 * Handles an update-check result. If an update is needed, it loads the given version through the
 * view model; otherwise it only clears the view model's progress flag.
 */
package app.ui;

class UpdateCheckCallback implements ReflectiveAction {
    final TransferViewModel11 outer;

    UpdateCheckCallback(final TransferViewModel11 outer) {
        this.outer = outer;
    }

    @Override
    public void dispatch(boolean needUpdate, int version) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException {
        if (needUpdate) {
            this.outer.loadVersion(version);
        } else {
            this.outer.getIsShowProgress().setValue(false);
        }
    }
}

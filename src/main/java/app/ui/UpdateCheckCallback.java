package app.ui;

class UpdateCheckCallback implements ReflectiveAction {
    final UpdateCheckViewModel outer;

    UpdateCheckCallback(final UpdateCheckViewModel outer) {
        this.outer = outer;
    }

    @Override
    public void dispatch(boolean needUpdate, int version) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException {
        if (needUpdate) {
            this.outer.loadVersion(version);
        } else {
            this.outer.getProgressVisible().setValue(false);
        }
    }
}

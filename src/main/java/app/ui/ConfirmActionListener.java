package app.ui;

class ConfirmActionListener implements ResultCallback2 {
    final CallbackHost owner;
    ConfirmActionListener(CallbackHost owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Composition response) {
        owner.handleCallback();
    }
}

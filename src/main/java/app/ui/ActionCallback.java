package app.ui;

class ActionCallback implements ResultCallback2 {
    final AnimationController owner;
    final String message;

    ActionCallback(AnimationController animationController, String message) {
        this.owner = animationController;
        this.message = message;
    }

    @Override
    public void onResult(Composition composition) {
        this.owner.applyComposition(this.message);
    }
}

package app.ui;

import io.reactivex.rxjava3.functions.Consumer;

/** Once the first-login notice is acknowledged, the presenter goes on with the first login. */
class ReflectiveBooleanObserver implements Consumer<Boolean> {
    final LoginFragment owner;

    ReflectiveBooleanObserver(final LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Boolean confirmed) {
        owner.presenter.finishScreen();
    }
}

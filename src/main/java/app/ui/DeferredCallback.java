package app.ui;

class DeferredCallback implements ResultCallback2 {

    final DrawableCallbackHost owner;
    final NavigationPath item;
    final Object arg;
    final ValueAdapter callback;

    DeferredCallback(final DrawableCallbackHost o, final NavigationPath i, final Object m, final ValueAdapter c) {
        owner = o;
        item = i;
        arg = m;
        callback = c;
    }

    @Override
    public void onResult(final Composition comp) {
        owner.addValueCallback(item, arg, callback);
    }
}

/*
 * Stores the arguments of an addValueCallback call and replays them on the owner when a
 * composition result arrives, so the value callback is registered only once loading has finished.
 */
package app.ui;

class DeferredCallback implements ResultCallback2 {

    final LottieDrawable owner;
    final NavigationPath item;
    final Object arg;
    final BindableField callback;

    DeferredCallback(final LottieDrawable o, final NavigationPath i, final Object m, final BindableField c) {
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

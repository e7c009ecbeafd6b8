/*
 * Callback interface that receives a Composition once it has been loaded.
 */
package app.ui;

public interface CompositionLoadListener {
    void onCompositionLoaded(Composition composition);
}

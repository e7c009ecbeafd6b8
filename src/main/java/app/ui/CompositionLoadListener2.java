/*
 * Deprecated callback that receives a Composition once it has loaded.
 */
package app.ui;

@Deprecated
public interface CompositionLoadListener2 {
  void onCompositionLoaded(Composition composition);
}

/*
 * Builds a NamedNode view for a given drawable and layer.
 */
package app.ui;

public interface CardFactory {
  NamedNode buildView(LottieDrawable drawable, BaseLayer layer);
}

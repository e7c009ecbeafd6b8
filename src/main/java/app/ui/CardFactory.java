package app.ui;

public interface CardFactory {
  NamedNode buildView(CompositionDrawable drawable, LayerModel layer);
}

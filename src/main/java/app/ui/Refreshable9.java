package app.ui;

/** Provides an implementation to refresh data when called. */
public interface Refreshable9 {

  /** Refreshes the data on called by the implementor. */
  void refresh();
}

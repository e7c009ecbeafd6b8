/*
 * Holds one PendingCache, created when the class loads and shared through the static field
 * instance.
 */
package app.ui;

class Holder {
  static PendingCache instance = new PendingCache();

  private Holder() {
    super();
  }
}

/*
 * Rx function that turns a KeyData response into its key string by calling getKey; a null input
 * throws NullPointerException.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

class KeyDataMapper implements Function<KeyData, String> {
  final LoginRepository owner;

  KeyDataMapper(final LoginRepository owner) {
    this.owner = owner;
  }

  @Override
  public String apply(KeyData getKeyData) throws Exception {
    return getKeyData.getKey();
  }
}

/*
 * Declares BaseHolder, an empty public class that implements Tag3.
 */
package app.ui;

public class BaseHolder implements Tag3 {
}

/*
 * Public class with no members, holding no state and doing nothing.
 */
package app.ui;

public class PlaceholderConfig {
}

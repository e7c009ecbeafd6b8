/*
 * Declares an empty public class with no fields and no methods.
 */
package app.ui;

public class SpareStub {
}

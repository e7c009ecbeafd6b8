/*
 * Declares an empty public interface with no members or methods.
 */
package app.ui;

public interface RepayLoanCallback2 {}

/*
 * Declares an empty package-private interface with no members or methods.
 */
package app.ui;

interface RepayLoanContract {

}

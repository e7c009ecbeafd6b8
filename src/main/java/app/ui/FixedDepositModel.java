/*
 * Empty interface with no members, used as a type marker.
 */
package app.ui;

public interface FixedDepositModel {
}

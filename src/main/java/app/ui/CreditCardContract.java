package app.ui;

/**
 * Declares no members; it only inherits what PaymentCallback2 declares.
 */
public interface CreditCardContract extends PaymentCallback2 {
}

/*
 * Extends PaymentCallback2 with a hook that binds a row's view model at a position.
 */
package app.ui;

public interface ItemCallback extends PaymentCallback2 {
    void bindRow(int position, PaymentItemViewModel viewModel);
}

/*
 * Callback delivering a TransferFeeResponse; its error methods come from ErrorCallback2.
 */
package app.ui;

public interface ResultListener4 extends ErrorCallback2
{
	void onResult(TransferFeeResponse transferFeeResponse);
}

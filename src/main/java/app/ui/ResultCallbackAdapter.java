/*
 * Bridges trade verification to TopUpFragment2. A verified result is submitted through its view
 * model, and a cancel finishes its progress helper.
 */
package app.ui;

class ResultCallbackAdapter implements TradeListener
{
    final TopUpFragment2 owner;
    ResultCallbackAdapter(final TopUpFragment2 owner) { this.owner = owner; }

    public void onSuccess(VerifyInfo data)
    {
        TopUpFragment2.getViewModel(owner).submitTrade(data);
    }

    public void onCancel()
    {
        TopUpFragment2.getProgressHelper(owner).finish();
    }
}

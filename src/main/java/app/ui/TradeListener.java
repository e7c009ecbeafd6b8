package app.ui;

// Hears the outcome of the trade verification (PIN, pattern or fingerprint). The screens implement the
// step under different names; each one passes on to the next, so the one a screen implements is called.
public interface TradeListener {
    default void onCallback(TradeParam param) {
        onTradeData(param.getVerifyInfo());
    }

    default void onTradeData(VerifyInfo info) {
        onData(info);
    }

    default void onData(VerifyInfo info) {
        onVerified(info);
    }

    default void onVerified(VerifyInfo info) {
    }

    void onCancel();
}

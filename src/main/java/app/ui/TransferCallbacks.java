/*
 * Contract for transfer work: loading accounts and settings, submitting a transfer or payment, and
 * confirming a batch of FavoriteAccountBean payloads; results go to the given listener.
 */
package app.ui;

import java.util.List;

public interface TransferCallbacks {
    void loadAccounts(ItemChangeListener listener);

    void submitTransfer(int recommendId, String content, FavoriteAccountBean payload, ResponseListener listener);

    void confirmBatch(List<FavoriteAccountBean> payloads, ItemChangeListener listener);

    void submitPayment(FavoriteAccountBean payload, String id, ResponseListener listener);

    void loadSettings(ResponseHandler fragment);
}

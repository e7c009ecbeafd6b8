package app.ui;

public interface ItemPickListener extends ErrorCallback2 {
    void onItemPicked(TransferRequest transaction);
}

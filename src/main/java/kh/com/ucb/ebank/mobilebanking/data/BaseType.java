package kh.com.ucb.ebank.mobilebanking.data;

/** The kind of transfer that the transfer screens are opened for. */
public enum BaseType {
    Default,
    TransferToUCBAccount,
    TransferToLocalBank,
    RealTimeLocalTransfer,
    InternationalTransfers,
    BakongWalletTransfer,
    BakongLocalBankTransfer,
    BakongQRCodeTransfer,
    TrueMoneyWalletTransfer
}

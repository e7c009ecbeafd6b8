/*
 * Callback-based operations for transfers. They cover recent and fixed beneficiaries, local and
 * international transfers, and fast payment, and each reports through its own listener type.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.FastPaymentData;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.InternationalTransferData;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.LocalTransferData;

public interface TransferContract {
    // 获取最近固定收款人
    void onSelect(ResponseHandler listener);

    // 删除固定收款人
    void onRequestResult(int id, String beneficiaryID, ResultListener9 listener);

    // 固定收款人显示
    void onShow(ReadableCallback listener);

    // 本地转账 获取验证类型
    void onLocalTransfer(LocalTransferData localData, ActionListener listener);

    // 本地转账 验证pin或者swift，成功后获取tpin验证类型
    void onLocalConfirm(LocalTransferData localData, VerifyInfo VerifyInfo, DispatchListener listener);

    /**
     * International transfer takes a VerifyInfo with its data at the first step, unlike
     * onLocalTransfer, which takes VerifyInfo only at onLocalConfirm.
     */
    void onInternationalTransfer(InternationalTransferData internationalTransferData, VerifyInfo VerifyInfo, ItemPickListener listener);

    /**
     * Confirmation takes only the transfer data and reports through ResultListener4.
     */
    void onInternationalConfirm(InternationalTransferData internationalTransferData, ResultListener4 listener);

    // fast payment 获取验证类型
    void onFastPayment(FastPaymentData fastPaymentData, FastPaymentListener listener);
}

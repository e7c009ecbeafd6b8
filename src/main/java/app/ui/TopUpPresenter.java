/*
 * Presenter that holds two display strings, both empty until a result arrives. onResult fills them
 * only when the result is a TopUpInfoData; any other result leaves them unchanged, and the getters
 * return the latest values.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.topup.data.TopUpInfoData;

public class TopUpPresenter extends ViewPresenter {
    private String  formattedAmount = "";
    private String merchantName = "";

    public TopUpPresenter(RemoteInvokable onResultListener) {
        super(onResultListener);
    }


    public String getFormattedAmount() {
        return formattedAmount;
    }

    public String getMerchantName() {
        return merchantName;
    }

    @Override
    public void onResult(Object result) {
        if (result instanceof TopUpInfoData) {
            TopUpInfoData data = (TopUpInfoData) result;
            int seed = SeedHolder.getSeedInt();
            // String.valueOf on the double value gives, for example, "12.5" for 12.5 and "10.0"
            // for 10. A suffix from CertificateLoader.decryptString is then appended, keyed by
            // values derived from SeedHolder.
            formattedAmount = String.valueOf(data.getTransferOutAmount().doubleValue()) + CertificateLoader.decryptString("|32$", (short) ((seed | 0x3839) & (~seed | ~14393)), (short) (SeedHolder.getSeedInt() ^ 0x6e7f));
            merchantName = data.getMerchantName();
        }
    }
}

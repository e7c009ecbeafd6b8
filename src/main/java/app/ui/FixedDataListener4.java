/*
 * Callback for a view that receives a FixedData item together with its VerifyInfo.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;

public interface FixedDataListener4 extends BaseView2 {

    void handleFixedData(FixedData item, VerifyInfo event);
}

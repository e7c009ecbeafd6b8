/*
 * Callback contract that adds a submitRequest step, taking fixed data and verification info, to
 * OnFinishedListener.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;

public interface FixedDataListener2 extends OnFinishedListener {
    void submitRequest(FixedData fixedData, VerifyInfo verifyInfo);
}

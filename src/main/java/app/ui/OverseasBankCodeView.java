/*
 * A view callback that receives the list of overseas bank codes, plus the error callbacks
 * inherited from ErrorCallback2.
 */
package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.OverseasBankCodeInfo;

public interface OverseasBankCodeView extends ErrorCallback2 {
    void showOverseasBankCodes(List<OverseasBankCodeInfo> overseasBankCodeInfos);
}

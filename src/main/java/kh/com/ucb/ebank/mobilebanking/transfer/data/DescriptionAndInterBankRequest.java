package kh.com.ucb.ebank.mobilebanking.transfer.data;

import app.ui.DeviceInfo;
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

/** Asks for the transfer descriptions and the banks of interbank transfers. */
public class DescriptionAndInterBankRequest extends UCBRequestData {

    public DescriptionAndInterBankRequest(DeviceInfo deviceInfo) {
        super(deviceInfo);
    }
}

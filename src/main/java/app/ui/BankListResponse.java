/*
 * Gson model of a bank list reply, holding a version number and a list of bank entries.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BankListResponse {

    /**
     * Stays -1 when the reply has no "Version" key. Likewise, a missing "BankInfo" key leaves an
     * empty list rather than null.
     */
    @SerializedName("Version")
    public int version = -1;
    @SerializedName(value = "BankInfo")
    public List<BakongBankInfo> bankInfo = new ArrayList<>();
}

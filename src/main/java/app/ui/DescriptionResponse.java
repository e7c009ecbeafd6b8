package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// The purposes of transfer and the banks that a FAST or local transfer can use.
public class DescriptionResponse {
    @SerializedName("DescriptionList")
    private List<PurposeItem> descriptions;
    @SerializedName("InterBankList")
    private List<BankItem> banks;

    public List<PurposeItem> getDescriptions() {
        return descriptions == null ? new ArrayList<>() : descriptions;
    }

    public List<PurposeItem> getPurposes() {
        return getDescriptions();
    }

    public List<PurposeItem> getPurposeList() {
        return getDescriptions();
    }

    public List<PurposeItem> getItems() {
        return getDescriptions();
    }

    public List<BankItem> getBanks() {
        return banks == null ? new ArrayList<>() : banks;
    }
}

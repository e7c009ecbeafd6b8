/*
 * Gson model whose one list is filled from the BillPeriodList JSON key. All three getters return
 * that same list instance.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillPeriodResponse {

    @SerializedName("BillPeriodList")
    private List<CardBillSummary> billPeriodList;

    public List<CardBillSummary> getBillPeriodList() {
        return billPeriodList;
    }

    /**
     * Same field as getBillPeriodList, under another name.
     */
    public List<CardBillSummary> getCardBillList() {
        return billPeriodList;
    }

    public List<CardBillSummary> getItems() {
        return billPeriodList;
    }

    public void setBillPeriodList(List<CardBillSummary> billPeriodList) {
        this.billPeriodList = billPeriodList;
    }
}

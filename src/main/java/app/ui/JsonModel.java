package app.ui;

import java.util.List;

/** The top-up operators as the server lists them. */
public class JsonModel {
    private List<MerchantBean> items;

    public List<MerchantBean> getItems() {
        return items;
    }

    public List<MerchantBean> getTopUpList() {
        return items;
    }

    public List<MerchantBean> getMerchants() {
        return items;
    }

    public void setItems(List<MerchantBean> items) {
        this.items = items;
    }
}

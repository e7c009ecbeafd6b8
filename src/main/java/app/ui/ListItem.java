package app.ui;

import com.google.gson.annotations.SerializedName;

// One item waiting for the customer after log-in (FeatureStatusResponse.getItems): the home screen shows
// them one at a time (MainHomeViewModel.fetchPendingItems); the customer opens or declines it by its id,
// and it is removed by its item id.
public class ListItem {
    @SerializedName("Id")
    private int id;
    @SerializedName("ItemId")
    private int itemId;

    public int getId() {
        return id;
    }

    public int getItemId() {
        return itemId;
    }
}

package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton class that holds the top-up list.
 */
public class TopUpCache extends ConfigFactory {
    /**
     * Lazily created by getInstance(); the private constructor means no other instance exists.
     */
    private static TopUpCache instance;
    private JsonModel topUpList;
    /**
     * Private constructor to prevent instantiation from other classes.
     */
    private TopUpCache() {
    }
    /**
     * Returns the singleton instance of the TopUpCache class. If the instance does not
     * already exist, it creates a new one.
     *
     * @return The TopUpCache instance.
     */
    public static synchronized TopUpCache getInstance() {
        // getInstance() is synchronized so only one instance is ever created, but the other
        // methods are not.
        if (instance == null) {
            instance = new TopUpCache();
        }
        return instance;
    }
    /**
     * Retrieves the top-up list. If it has not been retrieved before, it initializes the
     * top-up list.
     *
     * @return The top-up list.
     */
    public JsonModel getTopUpList() {
        if (topUpList == null) {
            topUpList = new JsonModel();
            topUpList.setItems(new ArrayList<MerchantBean>());
            // This goes through the shared instance, which is this object, and stores the same
            // empty list again.
            instance.setTopUpList(topUpList.getItems());
        }
        return topUpList;
    }
    /**
     * Sets the top-up list with the provided list of top-up items.
     *
     * @param topUpList The list of top-up items.
     */
    public void setTopUpList(List<MerchantBean> topUpList) {
        // The model is created first if it does not exist yet, for example after
        // clearTopUpList().
        getTopUpList().setItems(topUpList);
    }
    /**
     * Retrieves the title of the top-up item at the specified position.
     *
     * @param position The position of the top-up item.
     * @return The title of the top-up item.
     */
    public String getItemTitle(int position) {
        return getItemAt(position).getTitle();
    }
    /**
     * Retrieves the subtitle of the top-up item at the specified position.
     *
     * @param position The position of the top-up item.
     * @return The subtitle of the top-up item.
     */
    public String getItemSubtitle(int position) {
        return getItemAt(position).getSubtitle();
    }
    /**
     * Retrieves the type of the top-up item at the specified position.
     *
     * @param position The position of the top-up item.
     * @return The type of the top-up item.
     */
    public String getItemType(int position) {
        return getItemAt(position).getType();
    }
    /**
     * Checks if the top-up item at the specified position is a default item.
     *
     * @param position The position of the top-up item.
     * @return True if the item is a default item, false otherwise.
     */
    public boolean isDefaultItem(int position) {
        // A stored item with a null type throws NullPointerException here.
        return getItemType(position).equals(ItemTypes.DEFAULT.getValue());
    }
    /**
     * Retrieves the top-up item at the specified position. If the item is not available,
     * it returns an empty item.
     *
     * @param position The position of the top-up item.
     * @return The top-up item.
     */
    private MerchantBean getItemAt(int position) {
        // Both bounds are checked, so a position outside the list gives an empty item.
        if (topUpList != null && topUpList.getItems() != null && position >= 0 && topUpList.getItems().size() > position) {
            return topUpList.getItems().get(position);
        } else {
            // Item not found, return an empty item
            MerchantBean emptyItem = new MerchantBean();
            emptyItem.setTitle("");
            emptyItem.setSubtitle("");
            emptyItem.setType("");
            return emptyItem;
        }
    }
    /**
     * Clears the top-up list.
     */
    public void clearTopUpList() {
       // The next getTopUpList() call builds a new empty list.
       topUpList = null;
    }
}

package app.ui;

/**
 * A partial update of one row of the favourite-account list: the row's position and its new
 * alias. A payload with no position (-1) means "nothing to update".
 */
public class FavoriteItemPayload {
    private int position = -1;
    private String alias;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /** The alias that the row shows in place of the account name. */
    public String getCustomName() {
        return alias;
    }
}

/*
 * Public, mutable holder for one drawer entry: an icon, a name resource id, a view type and a
 * display mode.
 */
package app.ui;

public class DrawerItem {
    public int icon;
    public int nameResId;
    public int viewType;
    public DisplayMode type;

    public DrawerItem(int icon, int nameResId, int viewType, DisplayMode type) {
        this.icon = icon;
        this.nameResId = nameResId;
        this.viewType = viewType;
        this.type = type;
    }
}

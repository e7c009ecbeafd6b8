/*
 * Drawer callback for the home screen. Selecting an item closes the drawer, hides the progress bar
 * and passes the menu item at that position to the presenter; clearing a selection does nothing.
 */
package app.ui;

class DrawerItemCallback implements ItemSelectionView { final HomeActivity activity;

    DrawerItemCallback(HomeActivity activity) {
        this.activity = activity;
    }


    public void selectItem(int position) {
        HomeActivity.getBinding(this.activity).drawerLayout.closeDrawer(3);
        this.activity.hideProgressbar();
        HomeActivity.getPresenter(this.activity).onMenuItemSelected(this.activity.menuController, HomeActivity.getPresenter(this.activity).getMenuItemAt(position));
    }

    public void clearSelection() {
    }
}

package app.ui;

class DrawerItemCallback implements ItemSelectionView { final HomeActivity activity;

    DrawerItemCallback(HomeActivity activity) {
        this.activity = activity;
    }


    public void onItemSelected(int position) {
        HomeActivity.getBinding(this.activity).drawerLayout.closeDrawer(3);
        this.activity.hideProgressbar();
        HomeActivity.getPresenter(this.activity).openMenuItem(this.activity.drawerContext, HomeActivity.getPresenter(this.activity).getMenuItem(position));
    }

    public void onNothingSelected() {
    }
}
